/*
 * Kind of product offered. Product defaults to BUNDLE.
 */
package com.evradex.client.api

enum class ProductType { BUNDLE, SINGLE_APP }
