/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, with one suspend method per
 * server route. Retrofit builds the implementation at runtime. Each HTTP annotation gives the verb
 * and a path, which is resolved against the base URL of the Retrofit instance that creates the
 * proxy. @Body objects are encoded by that instance's converter, @Path values fill placeholders,
 * and @Url replaces the whole address. Every method returns the reply decoded into BaseResult of a
 * payload type, with Any where no specific payload class is read. Calls must run inside a
 * coroutine, and network failures or non-2xx statuses arrive as thrown exceptions rather than as a
 * BaseResult.
 */
package com.torridex.xjy.lib_net

import com.torridex.xjy.lib_net.model.CheckVersionRequest
import com.torridex.xjy.lib_net.model.CheckVersionResult
import com.torridex.xjy.lib_net.model.IdRequest
import com.torridex.xjy.lib_net.model.TrueResult
import com.torridex.xjy.lib_net.model.absent.AbsentStudentList
import com.torridex.xjy.lib_net.model.absent.AbsentStudentListRequest
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionModel
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionResult
import com.torridex.xjy.lib_net.model.collection.result.IntentCollectResult
import com.torridex.xjy.lib_net.model.exam.PlaceListRequest
import com.torridex.xjy.lib_net.model.exam.PlaceListResult
import com.torridex.xjy.lib_net.model.exam.ScheduleExamRequest
import com.torridex.xjy.lib_net.model.exam.ScheduleExamResult
import com.torridex.xjy.lib_net.model.exam.SelectStudentExamRuleRequest
import com.torridex.xjy.lib_net.model.exam.SelectStudentExamRuleResult
import com.torridex.xjy.lib_net.model.exam.StudentScheduleExamRequest
import com.torridex.xjy.lib_net.model.exam.UpdateStudentScoreInfoRequest
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoResult
import com.torridex.xjy.lib_net.model.examscore.StudentScoreRequest
import com.torridex.xjy.lib_net.model.file.request.RecordSuccessOrFailureInfoRequest
import com.torridex.xjy.lib_net.model.file.request.SaveMaterialRequest
import com.torridex.xjy.lib_net.model.file.request.SaveStudentMaterialRequest
import com.torridex.xjy.lib_net.model.file.request.StudentAfreshRecordRequest
import com.torridex.xjy.lib_net.model.file.request.StudentFileDetailRequest
import com.torridex.xjy.lib_net.model.file.request.StudentFileListRequest
import com.torridex.xjy.lib_net.model.file.request.UpdateAfreshRecordFailRequest
import com.torridex.xjy.lib_net.model.file.result.StudentFileDetailResult
import com.torridex.xjy.lib_net.model.file.result.StudentFileListResult
import com.torridex.xjy.lib_net.model.file.result.StudentInfo
import com.torridex.xjy.lib_net.model.guide.GuideNoticeRequest
import com.torridex.xjy.lib_net.model.guide.NoticeBean
import com.torridex.xjy.lib_net.model.guide.StudentBean
import com.torridex.xjy.lib_net.model.home.request.IntenetRequest
import com.torridex.xjy.lib_net.model.home.request.SaveCourseIntention
import com.torridex.xjy.lib_net.model.home.request.SaveCourseIntentionRequest
import com.torridex.xjy.lib_net.model.home.result.EnrolledCourseIntentionResult
import com.torridex.xjy.lib_net.model.home.result.ModulesResult
import com.torridex.xjy.lib_net.model.home.result.StudentCourseNearFewDaysResult
import com.torridex.xjy.lib_net.model.intent.request.InfoInputListRequest
import com.torridex.xjy.lib_net.model.intent.request.InfoInputRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentCollectInfoRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentCollectRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.intent.request.QueryClassTypeBySchoolIdRequest
import com.torridex.xjy.lib_net.model.intent.result.InfoInputListResult
import com.torridex.xjy.lib_net.model.intent.result.QueryClassTypeBySchoolIdResult
import com.torridex.xjy.lib_net.model.login.request.AccountAndPwdLoginRequest
import com.torridex.xjy.lib_net.model.login.request.AuthLoginRequest
import com.torridex.xjy.lib_net.model.login.request.CpLoginByCode
import com.torridex.xjy.lib_net.model.login.request.LoginByVerification
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.request.ResetPassword
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.lib_net.model.login.request.VerifyCode
import com.torridex.xjy.lib_net.model.login.result.LoginResult
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.lib_net.model.message.EditMesStateRequest
import com.torridex.xjy.lib_net.model.message.TypeMessRequest
import com.torridex.xjy.lib_net.model.message.TypeMessResult
import com.torridex.xjy.lib_net.model.mine.request.ChangePasswordRequest
import com.torridex.xjy.lib_net.model.mine.request.EvaluateRequest
import com.torridex.xjy.lib_net.model.mine.request.FeedBackRequest
import com.torridex.xjy.lib_net.model.mine.request.IdCodeCompareRequest
import com.torridex.xjy.lib_net.model.mine.request.MyTaskListRequest
import com.torridex.xjy.lib_net.model.mine.request.OverActionRequest
import com.torridex.xjy.lib_net.model.mine.request.PayRequest
import com.torridex.xjy.lib_net.model.mine.request.ReceivedMoneyRequest
import com.torridex.xjy.lib_net.model.mine.request.TradePrivateAccountsRequest
import com.torridex.xjy.lib_net.model.mine.request.UserWalletRequest
import com.torridex.xjy.lib_net.model.mine.request.VerificationOrderRequest
import com.torridex.xjy.lib_net.model.mine.request.WXLoginRequest
import com.torridex.xjy.lib_net.model.mine.request.WaitCompleteTaskRequest
import com.torridex.xjy.lib_net.model.mine.result.CashFlowListResult
import com.torridex.xjy.lib_net.model.mine.result.MyTaskListResult
import com.torridex.xjy.lib_net.model.mine.result.TaskListForIdsResult
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.torridex.xjy.lib_net.model.mine.result.WXLoginResult
import com.torridex.xjy.lib_net.model.mine.result.WaitCompleteTaskResult
import com.torridex.xjy.lib_net.model.physical_examination.PhysicalExaminationRequest
import com.torridex.xjy.lib_net.model.physical_examination.UpdatePhysicalExaminationRequest
import com.torridex.xjy.lib_net.model.schedule.request.BuildStudentScheduleTimeRequest
import com.torridex.xjy.lib_net.model.schedule.request.ClassPlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.ConfirmTimetableRequest
import com.torridex.xjy.lib_net.model.schedule.request.ScheduleConfirmPlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.SchedulePlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.SearchPlaceRequest
import com.torridex.xjy.lib_net.model.schedule.request.StudentClassPlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.StudentScheduleTimeRequest
import com.torridex.xjy.lib_net.model.schedule.result.BuildStudentScheduleTimeResult
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResult
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePrePlanResult
import com.torridex.xjy.lib_net.model.schedule.result.ScheduleTimeSectionResult
import com.torridex.xjy.lib_net.model.schedule.result.SearchPlaceResultItem
import com.torridex.xjy.lib_net.model.schedule.result.SelectStudentScheduleTimeDetailResult
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleManagementModel
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleManagementResult
import com.torridex.xjy.lib_net.model.school.request.ClassTotalPriceRequest
import com.torridex.xjy.lib_net.model.school.request.SchoolInfoRequest
import com.torridex.xjy.lib_net.model.school.request.SubRegInfoRequest
import com.torridex.xjy.lib_net.model.school.result.ClassTotalPriceResult
import com.torridex.xjy.lib_net.model.school.result.ClassTypeVO
import com.torridex.xjy.lib_net.model.school.result.SchoolInfoResult
import com.torridex.xjy.lib_net.model.school.result.SubRegInfoResult
import com.torridex.xjy.lib_net.model.school.result.SyndromeTypeList
import com.torridex.xjy.lib_net.model.search.request.SearchRequest
import com.torridex.xjy.lib_net.model.search.result.SearchResult
import com.torridex.xjy.lib_net.model.student.request.AddLabelRequest
import com.torridex.xjy.lib_net.model.student.request.AddReportRequest
import com.torridex.xjy.lib_net.model.student.request.AddToNextArrangingAppRequest
import com.torridex.xjy.lib_net.model.student.request.AdjustStudentCourseRequest
import com.torridex.xjy.lib_net.model.student.request.ChangeCarListRequest
import com.torridex.xjy.lib_net.model.student.request.ChangeCarRequest
import com.torridex.xjy.lib_net.model.student.request.CourseContentRequest
import com.torridex.xjy.lib_net.model.student.request.DeductionEntitiesRequest
import com.torridex.xjy.lib_net.model.student.request.FinishTrainRequest
import com.torridex.xjy.lib_net.model.student.request.ListByCourseIdRequest
import com.torridex.xjy.lib_net.model.student.request.ListStudentCourseFeedbackPage
import com.torridex.xjy.lib_net.model.student.request.ListStudentCoursesPageRequest
import com.torridex.xjy.lib_net.model.student.request.MakeAppointmentBatchRequest
import com.torridex.xjy.lib_net.model.student.request.SaveMarkRequest
import com.torridex.xjy.lib_net.model.student.request.SeeExamReportRequest
import com.torridex.xjy.lib_net.model.student.request.StudentDetailRequest
import com.torridex.xjy.lib_net.model.student.request.StudentGradeRequest
import com.torridex.xjy.lib_net.model.student.request.StudentInfoRequest
import com.torridex.xjy.lib_net.model.student.request.StudentLabelUpLoadRequest
import com.torridex.xjy.lib_net.model.student.request.StudentSignRequest
import com.torridex.xjy.lib_net.model.student.request.StudentTrainAndExamRequest
import com.torridex.xjy.lib_net.model.student.result.ChangeCarListResult
import com.torridex.xjy.lib_net.model.student.result.ClassTypeBySchoolIdResult
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult
import com.torridex.xjy.lib_net.model.student.result.DeductionEntitiesResult
import com.torridex.xjy.lib_net.model.student.result.ListStudentCourseFeedbackResult
import com.torridex.xjy.lib_net.model.student.result.ListStudentCoursesPageResult
import com.torridex.xjy.lib_net.model.student.result.QueryAppointmentLessonByFeedbackIdResult
import com.torridex.xjy.lib_net.model.student.result.QueryCourseFeedbackDetailResult
import com.torridex.xjy.lib_net.model.student.result.ReportDetailResult
import com.torridex.xjy.lib_net.model.student.result.StudentCarNumResult
import com.torridex.xjy.lib_net.model.student.result.StudentCarResult
import com.torridex.xjy.lib_net.model.student.result.StudentDetailResult
import com.torridex.xjy.lib_net.model.student.result.StudentInfoResult
import com.torridex.xjy.lib_net.model.student.result.StudentTrainAndExam
import com.torridex.xjy.lib_net.model.student.result.TagListResult
import com.torridex.xjy.lib_net.model.student.result.TrainListResult
import com.torridex.xjy.lib_net.model.task.ConfirmGraduationRequest
import com.torridex.xjy.lib_net.model.task.DeductionRequest
import com.torridex.xjy.lib_net.model.task.DeductionSelectedRequest
import com.torridex.xjy.lib_net.model.task.DeductionUpdateRequest
import com.torridex.xjy.lib_net.model.task.ExamScoreInputByIdRequest
import com.torridex.xjy.lib_net.model.task.GraduationConfirmResult
import com.torridex.xjy.lib_net.model.task.PhysicalExaminationModel
import com.torridex.xjy.lib_net.model.task.QueryDeductionData
import com.torridex.xjy.lib_net.model.task.QueryDeductionRequest
import com.torridex.xjy.lib_net.model.task.QueryTakeExaminerListRequest
import com.torridex.xjy.lib_net.model.task.QueryToGraduateStudentPageRequest
import com.torridex.xjy.lib_net.model.task.StudentAbsentByIdRequest
import com.torridex.xjy.lib_net.model.task.StudentSignByIdRequest
import com.torridex.xjy.lib_net.model.task.TakeExaminerResult
import com.torridex.xjy.lib_net.model.task.TaskRequest
import com.torridex.xjy.lib_net.model.task.TaskResult
import com.torridex.xjy.lib_net.model.vehicle.request.CoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.CoachRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachRequest
import com.torridex.xjy.lib_net.model.vehicle.request.VehicleManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.VehicleSimulatorManageRequest
import com.torridex.xjy.lib_net.model.vehicle.result.CoachInfo
import com.torridex.xjy.lib_net.model.vehicle.result.VehicleManageResult
import com.torridex.xjy.lib_net.network.BaseResult
import com.torridex.xjy.lib_net.request.HomePageRequest
import com.torridex.xjy.lib_net.result.HomePageResult

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Retrofit parses each method the first time it is called, so an unsupported mix of annotations
 * fails only at that call, not at startup. Paths without a leading slash are appended to the base
 * URL path. With a base such as SERVER_URL, which has no path of its own,
 * school/staffUserLogin/login lands directly under the host.
 */
interface ApiSet {

    companion object {
        /**
         * Host root kept beside SERVER_URL as compile-time constants, so either can be passed to a
         * builder or used in other constant expressions. Neither carries a path segment, so
         * leading-slash paths and plain paths below resolve to the same address under either host.
         */
        const val HOST_SERVER_PRE = "https://pre.api.example"
        const val SERVER_URL = "https://api.example"

    }

    /**
     * Sends an AccountAndPwdLoginRequest and decodes LoginResult. cpLoginByCode,
     * loginByVerificationCode, authLogin and getUserByToken return the same payload type, so all
     * of these login routes feed one result model.
     */
    @POST("school/staffUserLogin/login")
    suspend fun accountAndPwdLogin(@Body request: AccountAndPwdLoginRequest): BaseResult<LoginResult>

    /**
     * The payload is typed Any, so callers get the BaseResult wrapper but no specific payload
     * class.
     */
    @POST("school/staffUserLogin/sendVerificationCode")
    suspend fun sendVerificationCode(@Body request: SendVerificationCodeRequest): BaseResult<Any>

    /**
     * The Kotlin name differs from the server route validateSMSNo, so search by the path string
     * when matching this method to server traffic.
     */
    @POST("school/staffUserLogin/validateSMSNo")
    suspend fun verifyCode(@Body request: VerifyCode): BaseResult<Any>

    @POST("school/staffUserLogin/forgetPassword")
    suspend fun resetPassword(@Body request: ResetPassword): BaseResult<Any>

    @POST("school/staffUserLogin/cpLoginByCode")
    suspend fun cpLoginByCode(@Body request: CpLoginByCode): BaseResult<LoginResult>

    /**
     * Sits under the management/ prefix rather than the school/ prefix of the login routes, but
     * resolves against the same base URL.
     */
    @POST("management/appVersion/checkVersion")
    suspend fun checkVersion(@Body request: CheckVersionRequest): BaseResult<CheckVersionResult>

    @POST("/school/staffUserLogin/getModulesByUserId")
    suspend fun getModulesByUserId(): BaseResult<ModulesResult>

    /**
     * The payload decodes as a List of QueryAgreementResult rather than a single object.
     */
    @POST("api/agreement/queryAgreement")
    suspend fun queryAgreement(@Body request: QueryAgreementRequest): BaseResult<List<QueryAgreementResult>>

    @POST("school/staffUserLogin/changePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): BaseResult<Any>

    @POST("user/user/loginByVerificationCode")
    suspend fun loginByVerificationCode(@Body request: LoginByVerification): BaseResult<LoginResult>

    @POST("user/user/subRegInfo")
    suspend fun subRegInfo(@Body request: SubRegInfoRequest): BaseResult<SubRegInfoResult>

    /**
     * Takes no parameters, so the POST carries an empty body and every call sends an identical
     * request from this interface's side.
     */
    @POST("user/user/getUserByToken")
    suspend fun getUserByToken(): BaseResult<LoginResult>

    @POST("user/user/oauth")
    suspend fun authLogin(@Body request: AuthLoginRequest): BaseResult<LoginResult>

    @POST("user/user/intenet")
    suspend fun intenet(@Body request: IntenetRequest): BaseResult<Any>

    /**
     * Uses the same route as searchPlace further down. This method sends a PlaceListRequest and
     * decodes a PlaceListResult, while searchPlace sends a SearchPlaceRequest and decodes a list
     * of SearchPlaceResultItem. Change both if the route moves.
     */
    @POST("api/schoolPlace/schoolPlaceList")
    suspend fun placeList(@Body request: PlaceListRequest): BaseResult<PlaceListResult>

    @POST("TODO")
    suspend fun confirmTakeExaminer(): BaseResult<Any>

    /**
     * MyTaskListRequest is also the body of cashFlowList, so changing that class changes both
     * requests.
     */
    @POST("management/usertask/myTaskList")
    suspend fun myTaskList(@Body request: MyTaskListRequest): BaseResult<MyTaskListResult>

    @POST("management/usertask/overAction")
    suspend fun overAction(@Body request: OverActionRequest): BaseResult<Any>

    /**
     * getListDeductionEntities and getListCourseContent take the same DeductionRequest but call
     * different route groups and decode different list types.
     */
    @POST("school/web/deduction/listDeduction")
    suspend fun getListDeductionEntities(@Body request: DeductionRequest): BaseResult<List<DeductionEntitiesResult>>

    @POST("school/web/courseContent/listCousrseContent")
    suspend fun getListCourseContent(@Body request: DeductionRequest): BaseResult<List<CousrseContentsResult>>

    /**
     * Returns the same result type as getListCourseContent; only the request class and the route
     * differ.
     */
    @POST("school/web/courseContent/listUpdateCousrseContent")
    suspend fun getListUpdateCourseContent(@Body request: DeductionUpdateRequest): BaseResult<List<CousrseContentsResult>>

    @POST("api/deduction/selectDeductionList")
    suspend fun queryDeduction(@Body request: QueryDeductionRequest): BaseResult<List<QueryDeductionData>>

    /**
     * The leading slash resolves this path from the host root regardless of any base URL path. The
     * same holds for getModulesByUserId, evaluate, searchRecentStudent, searchGuideNotice and
     * searchResult.
     */
    @POST("/api/userSchool/homePage")
    suspend fun homePage(@Body request: HomePageRequest): BaseResult<HomePageResult>

    @POST("/api/coach/insertCoachComment")
    suspend fun evaluate(@Body request: EvaluateRequest): BaseResult<Any>

    /**
     * notReceivedMoney and receivedMoney share ReceivedMoneyRequest and both ignore the payload,
     * so only the route decides which wallet action the server applies.
     */
    @POST("api/wallet/notReceivedMoney")
    suspend fun notReceivedMoney(@Body request: ReceivedMoneyRequest): BaseResult<Any>

    @POST("api/wallet/receivedMoney")
    suspend fun receivedMoney(@Body request: ReceivedMoneyRequest): BaseResult<Any>

    /**
     * Reuses MyTaskListRequest as its body instead of a wallet-specific request type.
     */
    @POST("api/wallet/cashFlowList")
    suspend fun cashFlowList(@Body request: MyTaskListRequest): BaseResult<CashFlowListResult>

    /**
     * pay and exchange send the same PayRequest to different wallet routes, so the route alone
     * selects the operation.
     */
    @POST("api/wallet/pay")
    suspend fun pay(@Body request: PayRequest): BaseResult<Any>

    @POST("api/wallet/exchange")
    suspend fun exchange(@Body request: PayRequest): BaseResult<Any>

    @POST("api/wallet/userWallet")
    suspend fun userWallet(@Body request: UserWalletRequest): BaseResult<UserWalletResult>

    /**
     * Decodes WXLoginResult, not the LoginResult used by the staff login routes.
     */
    @POST("api/wallet/wechatLogin")
    suspend fun wechatLogin(@Body request: WXLoginRequest): BaseResult<WXLoginResult>

    @POST("api/wallet/idCodeCompare")
    suspend fun idCodeCompare(@Body request: IdCodeCompareRequest): BaseResult<Any>

    @POST("api/wallet/editTradePrivateAccounts")
    suspend fun editTradePrivateAccounts(@Body request: TradePrivateAccountsRequest): BaseResult<Any>

    @POST("api/trade/verificationOrder")
    suspend fun verificationOrder(@Body taskRequest: VerificationOrderRequest): BaseResult<Any>

    /**
     * Shares StudentScheduleTimeRequest with selectStudentScheduleTime but decodes a single detail
     * object instead of a list.
     */
    @POST("api/school/student/selectStudentScheduleTimeDetail")
    suspend fun selectStudentScheduleTimeDetail(@Body taskRequest: StudentScheduleTimeRequest): BaseResult<SelectStudentScheduleTimeDetailResult>

    @POST("")
    suspend fun confirmWriteOff(@Url scanRequest: String): BaseResult<Any>

    @POST("")
    suspend fun checkOrderByQrCode(@Url request: String): BaseResult<Any>


    /**
     * The feedbackId argument fills the placeholder and is percent-encoded by default. An id such
     * as a/b is therefore sent as a%2Fb and stays one path segment.
     */
    @GET("api/miniprogram/course/queryAppointmentLessonByFeedbackId/{feedbackId}")
    suspend fun queryAppointmentLessonByFeedbackId(@Path("feedbackId") feedbackId: String): BaseResult<QueryAppointmentLessonByFeedbackIdResult>

    /**
     * Decodes TrainListResult from the getCourseContent route.
     */
    @POST("api/todayStudent/getCourseContent")
    suspend fun getCourseContent(@Body request: CourseContentRequest): BaseResult<TrainListResult>

    /**
     * The route is updateCourseIntention, and the payload decodes into SaveCourseIntention, a
     * class from the request model package.
     */
    @POST("api/miniprogram/student/updateCourseIntention")
    suspend fun saveCourseIntention(@Body request: SaveCourseIntentionRequest): BaseResult<SaveCourseIntention>

    @POST("api/todayStudent/studentBaseInfo")
    suspend fun getStudentDetail(@Body request: StudentDetailRequest): BaseResult<StudentDetailResult>

    @POST("api/todayStudent/studentCompleteTrain")
    suspend fun finishTrain(@Body request: FinishTrainRequest): BaseResult<Any>

    @POST("api/todayStudent/studentTrainAndExam")
    suspend fun studentTrainAndExam(@Body request: StudentTrainAndExamRequest): BaseResult<StudentTrainAndExam>

    /**
     * Posts to the record service's saveStudentMaterial route. saveStudentMaterial below uses a
     * different route under api/user/user with a SaveStudentMaterialRequest.
     */
    @POST("api/school/student/record/saveStudentMaterial")
    suspend fun saveImages(@Body request: SaveMaterialRequest): BaseResult<Any>

    @Multipart
    @POST("school/oss/upload/MediaComchinfo")
    suspend fun uploadMediaComchinfo(@Part parts: ArrayList<MultipartBody.Part>): BaseResult<ArrayList<String>>

    /**
     * Has the same route, annotations and types as uploadMediaComchinfo. The two differ only in
     * name and produce identical requests for the same parts.
     */
    @Multipart
    @POST("school/oss/upload/MediaComchinfo")
    suspend fun uploadImages(@Part request: ArrayList<MultipartBody.Part>): BaseResult<ArrayList<String>>

    /**
     * The payload is typed Any, so no specific payload class is decoded.
     */
    @POST("api/user/student/exam/studentScheduleExamList")
    suspend fun studentScheduleExamList(@Body request: StudentScheduleExamRequest): BaseResult<Any>

    @POST("api/user/student/reservation/selectToBeBookedInfoList")
    suspend fun selectToBeBookedInfoList(@Body request: ScheduleExamRequest): BaseResult<ScheduleExamResult>

    /**
     * Uses the same route as queryTakeExaminerList. This method sends an
     * UpdateStudentScoreInfoRequest and ignores the payload, while queryTakeExaminerList sends a
     * QueryTakeExaminerListRequest and decodes TakeExaminerResult.
     */
    @POST("api/user/student/reservation/selectAppointedInfoList")
    suspend fun selectAppointedInfoList(@Body request: UpdateStudentScoreInfoRequest): BaseResult<Any>

    /**
     * studentSignById and studentAbsentById are sibling routes under the same exam path. Each has
     * its own request type, and neither reads a payload.
     */
    @POST("api/user/student/exam/studentSignById")
    suspend fun studentSignById(@Body request: StudentSignByIdRequest): BaseResult<Any>

    @POST("api/user/student/exam/studentAbsentById")
    suspend fun studentAbsentById(@Body request: StudentAbsentByIdRequest): BaseResult<Any>

    /**
     * UpdateStudentScoreInfoRequest is also the body of selectAppointedInfoList above.
     */
    @POST("api/user/student/exam/updateStudentScoreInfo")
    suspend fun updateStudentScoreInfo(@Body request: UpdateStudentScoreInfoRequest): BaseResult<Any>

    @POST("api/user/student/exam/examScoreInputById")
    suspend fun examScoreInputById(@Body request: ExamScoreInputByIdRequest): BaseResult<Any>

    /**
     * The user/web prefix differs from the api/user prefix of the neighbouring exam routes, though
     * all of them resolve against the same base URL.
     */
    @POST("user/web/student/reservation/selectStudentExamRule")
    suspend fun selectStudentExamRule(@Body request: SelectStudentExamRuleRequest): BaseResult<SelectStudentExamRuleResult>

    @POST("api/user/student/exam/selectStudentScoreInfo")
    suspend fun selectStudentScoreInfo(@Body request: StudentScoreRequest): BaseResult<StudentScoreInfoResult>

    @POST("messageings/message/typeMess")
    suspend fun typeMess(@Body request: TypeMessRequest): BaseResult<TypeMessResult>

    /**
     * The payload decodes as TrueResult rather than Any, unlike most update routes here.
     */
    @POST("messageings/message/editMesState")
    suspend fun editMesState(@Body request: EditMesStateRequest): BaseResult<TrueResult>

    /**
     * The payload is an ArrayList, so callers receive a mutable list.
     */
    @POST("api/app/schoolEmployee/queryHealthCheckTakList")
    suspend fun queryPhysicalExaminationList(@Body request: PhysicalExaminationRequest): BaseResult<ArrayList<PhysicalExaminationModel>>

    @POST("api/app/schoolEmployee/completeHealthCheckTak")
    suspend fun updatePhysicalExamination(@Body request: UpdatePhysicalExaminationRequest): BaseResult<Any>

    /**
     * The Kotlin name queryClassTypeBySchoolId maps to the syndromeTypesBySchoolId route.
     * syndromeTypesBySchoolId below uses that route too, with a SchoolInfoRequest body and
     * SyndromeTypeList items.
     */
    @POST("api/classType/syndromeTypesBySchoolId")
    suspend fun queryClassTypeBySchoolId(@Body request: QueryClassTypeBySchoolIdRequest): BaseResult<List<QueryClassTypeBySchoolIdResult>>

    /**
     * The queryClassTypeBySchoolId route belongs to this method, not to the method of that name
     * above. The body is a plain IdRequest.
     */
    @POST("api/classType/queryClassTypeBySchoolId")
    suspend fun classTypeBySchoolId(@Body request: IdRequest): BaseResult<ClassTypeBySchoolIdResult>


    @POST("api/todayStudent/signIn")
    suspend fun signIn(@Body request: StudentSignRequest): BaseResult<Any>

    @POST("api/student/life/cycle/absentStudentList")
    suspend fun absentStudentList(@Body request: AbsentStudentListRequest): BaseResult<AbsentStudentList>

    @POST("api/todayStudent/studentList")
    suspend fun getStudentList(@Body request: StudentInfoRequest): BaseResult<StudentInfoResult>


    /**
     * Decodes VehicleManageResult, the same type selectSimulatorInfoList returns.
     */
    @POST("api/school/carDeploy/selectCoachCarInfoList")
    suspend fun queryVehicleList(@Body vehicleManageRequest: VehicleManageRequest): BaseResult<VehicleManageResult>

    //首页 点击安排下一节课，
    @POST("api/course/addToNextArrangingApp")
    suspend fun addToNextArrangingApp(@Body request: AddToNextArrangingAppRequest): BaseResult<Any>


    @POST("school/app/employeeTask/queryEmployeeTask")
    suspend fun queryEmployeeTask(@Body taskRequest: TaskRequest): BaseResult<TaskResult>

    /**
     * Sits in the same life cycle route group as confirmGraduation and absentStudentList.
     */
    @POST("api/student/life/cycle/queryToGraduateStudentPage")
    suspend fun queryGraduationConfirmList(@Body request: QueryToGraduateStudentPageRequest): BaseResult<GraduationConfirmResult>

    /**
     * Decodes a list of ClassIntroductionResult from a ClassIntroductionModel body.
     */
    @POST("api/classType/classTypeList")
    suspend fun queryClassIntroductionList(@Body classIntroductionModel: ClassIntroductionModel): BaseResult<List<ClassIntroductionResult>>

    @POST("TODO")
    suspend fun queryClassIntroductionList(): BaseResult<ClassIntroductionResult>

    @POST("api/course/courseUserList")
    suspend fun queryScheduleManagementList(@Body scheduleManagementModel: ScheduleManagementModel): BaseResult<ScheduleManagementResult>

    /**
     * CoachRequest is the body for both addCarBeLongCoach and removeCoachInfoById, so the two
     * calls differ only in route.
     */
    @POST("api/school/carDeploy/addCarBeLongCoach")
    suspend fun addCarBeLongCoach(@Body coachRequest: CoachRequest): BaseResult<Any>

    /**
     * Simulator counterpart of addCarBeLongCoach. SimulatorCoachRequest likewise serves both this
     * call and removeSimulatorCoachInfoById.
     */
    @POST("api/school/carDeploy/addSimulatorBeLongCoach")
    suspend fun addSimulatorCoach(@Body simulatorCoachRequest: SimulatorCoachRequest): BaseResult<Any>

    @POST("api/school/carDeploy/removeCoachInfoById")
    suspend fun removeCoachInfoById(@Body coachRequest: CoachRequest): BaseResult<Any>

    @POST("api/school/carDeploy/removeSimulatorInfoById")
    suspend fun removeSimulatorCoachInfoById(@Body simulatorCoachRequest: SimulatorCoachRequest): BaseResult<Any>

    /**
     * Returns a bare ArrayList of CoachInfo, the same element type as queryVehicleCoachList, so
     * both coach lists share one element model.
     */
    @POST("api/school/carDeploy/selectSimulatorCoaInfoList")
    suspend fun querySimulatorCoachList(@Body simulatorManageRequest: SimulatorCoachManageRequest): BaseResult<ArrayList<CoachInfo>>

    @POST("api/school/carDeploy/selectSimulatorInfoList")
    suspend fun selectSimulatorInfoList(@Body request: VehicleSimulatorManageRequest): BaseResult<VehicleManageResult>

    @POST("api/school/carDeploy/selectCoachInfoList")
    suspend fun queryVehicleCoachList(@Body vehicleManageRequest: CoachManageRequest): BaseResult<ArrayList<CoachInfo>>

    @POST("api/course/confirm/confirmTimetable")
    suspend fun confirmTimetable(@Body request: ConfirmTimetableRequest): BaseResult<Any>

    /**
     * queryClassPlan and queryStudentClassPlan decode the same SchedulePlanResult, one from the
     * classType route and one from the student route.
     */
    @POST("api/course/classTypeCoursePlanGroupList")
    suspend fun queryClassPlan(@Body request: ClassPlanRequest): BaseResult<SchedulePlanResult>


    @POST("api/course/studentCoursePlanGroupList")
    suspend fun queryStudentClassPlan(@Body request: StudentClassPlanRequest): BaseResult<SchedulePlanResult>

    /**
     * The route is a preview under api/course/preview. It and uploadConfirmSchedulePlan both
     * decode SchedulePrePlanResult, and confirmTimetable is a separate call.
     */
    @POST("api/course/preview/classTimetable")
    suspend fun uploadSchedulePlan(@Body request: SchedulePlanRequest): BaseResult<SchedulePrePlanResult>


    @POST("api/course/preview/personTimetable")
    suspend fun uploadConfirmSchedulePlan(@Body request: ScheduleConfirmPlanRequest): BaseResult<SchedulePrePlanResult>


    /**
     * buildStudentScheduleTime and selectStudentScheduleTime decode the same list of
     * BuildStudentScheduleTimeResult, one from a build request and one from a select request.
     */
    @POST("api/school/student/buildStudentScheduleTime")
    suspend fun buildStudentScheduleTime(@Body buildStudentScheduleTimeRequest: BuildStudentScheduleTimeRequest): BaseResult<List<BuildStudentScheduleTimeResult>>

    @POST("api/school/student/selectStudentScheduleTime")
    suspend fun selectStudentScheduleTime(@Body studentScheduleTimeRequest: StudentScheduleTimeRequest): BaseResult<List<BuildStudentScheduleTimeResult>>

    /**
     * Has no body, so the POST is sent empty. The payload is a list of time sections.
     */
    @POST("api/school/schedule/selectSchoolScheduleTimeSection")
    suspend fun selectSchoolScheduleTimeSection(): BaseResult<List<ScheduleTimeSectionResult>>

    @POST("api/user/user/saveStudentMaterial")
    suspend fun saveStudentMaterial(@Body saveStudentMaterialRequest: SaveStudentMaterialRequest): BaseResult<Any>


    /**
     * Decodes the route shared with selectAppointedInfoList into TakeExaminerResult.
     */
    @POST("api/user/student/reservation/selectAppointedInfoList")
    suspend fun queryTakeExaminerList(@Body queryTakeExaminerListRequest: QueryTakeExaminerListRequest): BaseResult<TakeExaminerResult>

    @POST("api/school/student/record/selectRecordStudentList")
    suspend fun selectRecordStudentList(@Body studentFileListRequest: StudentFileListRequest): BaseResult<StudentFileListResult>

    /**
     * Sends a StudentAfreshRecordRequest, the same body type studentAfreshRecord uses, and decodes
     * a StudentInfo.
     */
    @POST("api/school/student/record/selectRecordStudentByIdDetail")
    suspend fun selectRecordStudentByIdDetail(@Body studentAfreshRecordRequest: StudentAfreshRecordRequest): BaseResult<StudentInfo>


    @POST("api/school/student/record/studentRecordSuccessOrFailureInfo")
    suspend fun studentRecordSuccessOrFailureInfo(@Body recordSuccessOrFailureInfoRequest: RecordSuccessOrFailureInfoRequest): BaseResult<Any>


    @POST(" api/school/student/record/selectRecordStudentByIdDetail")
    suspend fun getStudentFailDetailById(@Body request: StudentFileDetailRequest): BaseResult<StudentFileDetailResult>

    @POST("api/school/student/record/updateAfreshRecordFail")
    suspend fun updateAfreshRecordFail(@Body updateAfreshRecordFailRequest: UpdateAfreshRecordFailRequest): BaseResult<Any>

    @POST("api/school/student/record/studentAfreshRecord")
    suspend fun studentAfreshRecord(@Body studentAfreshRecordRequest: StudentAfreshRecordRequest): BaseResult<Any>


    // 意向录入
    @POST("api/api/userIntentionCollect/intentionCollect")
    suspend fun uploadCollection(@Body request: IntentCollectRequest): BaseResult<Any>

    // 意向录入客户搜索
    @POST("api/api/userIntentionCollect/queryIntention")
    suspend fun searchCustomerList(@Body request: IntentCollectInfoRequest): BaseResult<IntentCollectResult>


    /**
     * Uses the saveLabel route. addLabelRemark below is a separate route with an AddLabelRequest
     * body.
     */
    @POST("api/todayStudent/saveLabel")
    suspend fun uploadLabelAndRemarks(@Body request: StudentLabelUpLoadRequest): BaseResult<Any>

    @POST("api/miniprogram/course/listStudentCourseFeedbackPage")
    suspend fun listStudentCourseFeedbackPage(@Body request: ListStudentCourseFeedbackPage): BaseResult<ListStudentCourseFeedbackResult>


    @POST("api/todayStudent/addLableRemark")
    suspend fun addLabelRemark(@Body request: AddLabelRequest): BaseResult<Any>

    /**
     * A GET with no parameters, so every call sends an identical request.
     */
    @GET("api/wx/label/selectWxGroupLabel")
    suspend fun selectWxGroupLabel(): BaseResult<TagListResult>

    @POST("api/wx/label/markTag")
    suspend fun saveMarkTag(@Body request: SaveMarkRequest): BaseResult<Any>

    /**
     * Has a leading slash and no body. The payload is a list of StudentBean.
     */
    @POST("/api/user/getRecentUserStudent")
    suspend fun searchRecentStudent(): BaseResult<List<StudentBean>>

    @POST("/api/managment/selectSignUpDataConfigByType")
    suspend fun searchGuideNotice(@Body request: GuideNoticeRequest): BaseResult<List<NoticeBean>>

    // 驾照类型
    @POST("api/managment/getSyndromeTypes")
    suspend fun searchLicense(@Body request: IntentLicenseRequest): BaseResult<List<String>>

    /**
     * Uses the same route as placeList but different request and result types.
     */
    @POST("api/schoolPlace/schoolPlaceList")
    suspend fun searchPlace(@Body request: SearchPlaceRequest): BaseResult<ArrayList<SearchPlaceResultItem>>

    // 上传信息录入信息
    @POST("api/app/Information/insertInformationEntry")
    suspend fun uploadInfoInput(@Body request: InfoInputRequest): BaseResult<Any>

    @POST("api/app/Information/selectStudentInfo")
    suspend fun searchInfoRecordList(@Body request: InfoInputListRequest): BaseResult<InfoInputListResult>


    /**
     * Sits under school/app, like queryEmployeeTask, rather than the api/ prefix.
     */
    @POST("school/app/studentScore/recordScore")
    suspend fun uploadGrade(@Body request: StudentGradeRequest): BaseResult<Any>

    /**
     * The route is missionTask, decoded into WaitCompleteTaskResult.
     */
    @POST("management/usertask/missionTask")
    suspend fun getWaitCompleteTask(@Body request: WaitCompleteTaskRequest): BaseResult<WaitCompleteTaskResult>

    /**
     * The list itself is the body, not wrapped in an object. With a JSON converter, ids 3 and 7 go
     * out as [3,7], and an empty list goes out as an empty array.
     */
    @POST("management/usertask/getTaskListForIds")
    suspend fun getTaskListForIds(@Body request: List<Int>): BaseResult<List<TaskListForIdsResult>>

    // 搜索
    @POST("/api/userSchool/schoolPageList")
    suspend fun searchResult(@Body request: SearchRequest): BaseResult<SearchResult>

    /**
     * See queryClassTypeBySchoolId above, which posts to this same route with a different request
     * and decodes a different item type.
     */
    @POST("api/classType/syndromeTypesBySchoolId")
    suspend fun syndromeTypesBySchoolId(@Body request: SchoolInfoRequest): BaseResult<List<SyndromeTypeList>>

    // 添加反馈
    @POST("api/user/addUserFeedback")
    suspend fun addUserFeedback(@Body request: FeedBackRequest): BaseResult<Any>

    @POST("api/miniprogram/course/makeAppointmentBatch")
    suspend fun makeAppointmentBatch(@Body request: MakeAppointmentBatchRequest): BaseResult<Any>


    /**
     * Shares SchoolInfoRequest with schoolInfo and syndromeTypesBySchoolId but decodes a single
     * ClassTypeVO.
     */
    @POST("api/classType/getClassTypeById")
    suspend fun getClassTypeById(@Body request: SchoolInfoRequest): BaseResult<ClassTypeVO>

    // 选车人
    @POST("api/studentManagement/changeCar")
    suspend fun changeCar(@Body request: ChangeCarRequest): BaseResult<Any>

    // 可选车人列表
    @POST("api/studentManagement/changeCarList")
    suspend fun changeCarList(@Body request: ChangeCarListRequest): BaseResult<ChangeCarListResult>

    @POST("api/studentManagement/adjustStudentCourse")
    suspend fun adjustStudentCourse(@Body request: AdjustStudentCourseRequest): BaseResult<Any>

    @POST("api/miniprogram/course/listStudentCoursesPage")
    suspend fun listStudentCoursesPage(@Body request: ListStudentCoursesPageRequest): BaseResult<ListStudentCoursesPageResult>

    // 学过的车和任务数
    @POST("api/todayStudent/coachCarNumberList")
    suspend fun queryCoachCarNum(): BaseResult<StudentCarNumResult>

    // 教过习车和习车任务
    @POST("api/todayStudent/coachCarInfoList")
    suspend fun queryCoachCarInfoList(): BaseResult<StudentCarResult>

    // 获取企业信息
    @POST("api/userSchool/schoolInfo")
    suspend fun schoolInfo(@Body request: SchoolInfoRequest): BaseResult<SchoolInfoResult>

    // 获取意向报名所需要课程总价
    @POST("api/userSchool/classTotalPrice")
    suspend fun classTotalPrice(@Body request: ClassTotalPriceRequest): BaseResult<ClassTotalPriceResult>


    /**
     * studentId fills the placeholder and is percent-encoded. Pass the raw id, not an already
     * escaped string, or any percent sign in it is escaped a second time.
     */
    @GET("school/training/getInfo/{studentId}")
    suspend fun getEnrolledCourseIntention(@Path("studentId") studentId: String): BaseResult<EnrolledCourseIntentionResult>


    /**
     * Uses the same single-segment path encoding as queryAppointmentLessonByFeedbackId.
     */
    @GET("api/miniprogram/course/queryCourseFeedbackDetailById/{feedbackId}")
    suspend fun queryCourseFeedbackDetailById(@Path("feedbackId") feedbackId: String): BaseResult<QueryCourseFeedbackDetailResult>

    /**
     * Decodes the same list of DeductionEntitiesResult as getListDeductionEntities, but from a
     * DeductionSelectedRequest.
     */
    @POST("school/examReport/examreport/selectedList")
    suspend fun getSelectedList(@Body request: DeductionSelectedRequest): BaseResult<List<DeductionEntitiesResult>>


    @POST("api/student/life/cycle/studentGraduation")
    suspend fun confirmGraduation(@Body request: ConfirmGraduationRequest): BaseResult<Any>


    /**
     * The body is a DeductionEntitiesRequest, while the route adds an exam report.
     */
    @POST("school/examReport/examreport/addExamReport")
    suspend fun addExamReport(@Body request: DeductionEntitiesRequest): BaseResult<Any>


    /**
     * addReport and listByCourseId share the courseTetchReport route group.
     */
    @POST("school/courseTetchReport/coursetetchreport/addReport")
    suspend fun addReport(@Body request: AddReportRequest): BaseResult<Any>

    /**
     * seeExamReport and listByCourseId both decode ReportDetailResult.
     */
    @POST("school/examReport/examreport/seeExamReport")
    suspend fun seeExamReport(@Body request: SeeExamReportRequest): BaseResult<ReportDetailResult>


    @POST("school/courseTetchReport/coursetetchreport/listByCourseId")
    suspend fun listByCourseId(@Body request: ListByCourseIdRequest): BaseResult<ReportDetailResult>

    /**
     * The payload is a bare Int wrapped in BaseResult.
     */
    @GET("api/miniprogram/course/getCourseFeedbackNoticeBySchoolId/{schoolId}")
    suspend fun getCourseFeedbackNoticeBySchoolId(@Path("schoolId") schoolId: String): BaseResult<Int>


    /**
     * A GET that sends the student id as one encoded path segment.
     */
    @GET("api/miniprogram/course/getStudentCourseNearFewDays/{studentId}")
    suspend fun getStudentCourseNearFewDays(@Path("studentId") studentId: String): BaseResult<StudentCourseNearFewDaysResult>



}
