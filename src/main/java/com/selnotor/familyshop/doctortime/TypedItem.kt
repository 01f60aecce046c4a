/*
 * Pairs an Int type code with untyped data, which callers must cast before use.
 */
package com.selnotor.familyshop.doctortime

class  TypedItem{
    var itemType:Int = 0
    var data:Any? = null
}
