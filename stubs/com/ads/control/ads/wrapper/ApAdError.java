// Stand-in for the Apero ads library's ApAdError (com.ads.control, not served on any registry):
// the error AperoAdCallback receives when the stand-in network has no ad.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError: " + message;
    }
}
