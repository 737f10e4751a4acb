/*
 * Class-level annotation, kept at runtime so reflection can read its single name string.
 */
package com.qualeria.aippt.modules.deeplink

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RouterName(val name:String)
