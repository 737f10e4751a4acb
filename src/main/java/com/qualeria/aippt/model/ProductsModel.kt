/*
 * Groups products into non-null pro and plus lists.
 */
package com.qualeria.aippt.model

data class ProductsModel(val pro:List<ProductModel>,val plus:List<ProductModel>)
