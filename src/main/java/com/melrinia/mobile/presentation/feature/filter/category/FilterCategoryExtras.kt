package com.melrinia.mobile.presentation.feature.filter.category

/** Intent extra under which the category filter screens take and return their filter. */
const val EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY"
