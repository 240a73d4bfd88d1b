/*
 * Checked exception with a no-argument form and a message form.
 */
package com.elsatec.vesdk.exceptions;

public class NotSupportedTemplateException extends Exception {
    public NotSupportedTemplateException(){}
    public NotSupportedTemplateException(String msg){
        super(msg);
    }
}
