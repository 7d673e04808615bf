/*
 * Pairs a currency id string with its name; the constructor stores both unchanged.
 */
package com.example.cashcalculator.Data;

public class Currency_id_name {

    public String currency_id;
    public String currency_name;

    public Currency_id_name(String currency_id, String currency_name)
    {
        this.currency_id = currency_id;
        this.currency_name = currency_name;
    }
}
