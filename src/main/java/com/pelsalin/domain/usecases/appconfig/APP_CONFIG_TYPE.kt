/*
 * Lists the config kinds; each carries the string stored as its type.
 */
package com.pelsalin.domain.usecases.appconfig

enum class APP_CONFIG_TYPE(val type:String){
    CONTENT_KEY_VALUE(type = "content_value_type")
}
