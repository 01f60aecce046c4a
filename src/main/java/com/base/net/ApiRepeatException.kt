/*
 * Defines an IOException subclass that carries no message or state.
 */
package com.base.net

import java.io.IOException

class ApiRepeatException : IOException()
