/*
 * Holds one set of support contact details under a numeric id.
 */
package com.pelsalin.data.models.jsonFileModels.appconfig

data class SupportCallModel(
    val id:Int,
    val phoneNumber:String,
    val email:String,
    val address:String,
    val telegram:String,
    val instagram:String

)
