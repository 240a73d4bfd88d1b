/*
 * Checked exception with a no-argument form and a message form.
 */
package com.elsatec.vesdk.exceptions;

public class RenderException extends Exception{
    public RenderException(){}
    public RenderException(String msg){
        super(msg);
    }
}
