/*
 * ViewPager2Adapter.getFragmentName reads this name from fragments that implement it.
 */
package com.qualeria.aippt.anew.base

interface IFragmentName {
    val name: String
}
