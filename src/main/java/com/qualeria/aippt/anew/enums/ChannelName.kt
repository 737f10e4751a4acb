/*
 * Holds one channel name string constant, exposed through the annotation's companion.
 */
package com.qualeria.aippt.anew.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class ChannelName {
  companion object {
    const val HUAWEI = "huawei"
  }
}
