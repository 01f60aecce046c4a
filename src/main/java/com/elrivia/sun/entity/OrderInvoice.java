/*
 * Holds invoice details, a name and a tax number, as a Serializable bean with a readable toString.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;

public class OrderInvoice  implements Serializable {

    /**
     * name : 名字
     * tax_number : 税号
     */

    private String name;
    private String tax_number;

    public String getName() {
        return name;
    }

    public String getTax_number() {
        return tax_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    /**
     * Wraps each value in single quotes, and a null field prints as the text null: a name of A
     * with no tax number gives OrderInvoice{name='A', tax_number='null'}.
     */
    @Override
    public String toString() {
        return "OrderInvoice{" +
                "name='" + name + '\'' +
                ", tax_number='" + tax_number + '\'' +
                '}';
    }
}
