/*
 * Declares an empty class with no members or behavior.
 */
package com.qualeria.aippt.collect

class CollectHelper
