// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a failed ad call.
package com.facebook.ads;

public class AdError {

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
