package com.elrivia.sun.base

/**
 * The model of one row in a bound list.
 */
open class BaseItemViewModel
