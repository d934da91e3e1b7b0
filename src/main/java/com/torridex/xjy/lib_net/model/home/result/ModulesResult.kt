/*
 * Lets Gson deserialize a top-level JSON array into a typed list of ModulesResultItem.
 */
package com.torridex.xjy.lib_net.model.home.result

import java.util.ArrayList

class ModulesResult : ArrayList<ModulesResultItem>()
