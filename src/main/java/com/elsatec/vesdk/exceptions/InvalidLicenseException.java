/*
 * Checked exception with a no-argument form and a message form.
 */
package com.elsatec.vesdk.exceptions;

public class InvalidLicenseException extends Exception{
    public InvalidLicenseException(){ }
    public InvalidLicenseException(String msg){
        super(msg);
    }
}
