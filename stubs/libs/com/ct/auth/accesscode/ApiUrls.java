// Stand-in for a China Telecom one-key sign-in SDK helper (not served here): endpoint names. The
// real carrier addresses are not known here, and AuthRequestSender never sends anything.
package com.ct.auth.accesscode;

class ApiUrls {
    static final String GET_AUTH_URL = "getAuthUrl";
    static final String ACCESS_CODE_DAILY = "accessCodeDaily";
}
