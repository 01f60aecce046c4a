/*
 * Holds two public fields, a personal flag and a name, with no accessors.
 */
package com.elrivia.sun.entity.requestEntity;

public class QueryInvoice  {

    public boolean personal;

    public String name;
}
