package com.qualeria.aippt.utils

/** The request helpers of the old screens are the same object as anew's (getJsonBody, addScheme, imageResize). */
typealias RequestUtil = com.qualeria.aippt.anew.utils.RequestUtil
