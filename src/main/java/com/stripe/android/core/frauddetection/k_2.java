/*
 * Declares one method, a, that receives a fraud DetectionResult.
 */
package com.stripe.android.core.frauddetection;

import fraud.DetectionResult;

public interface k_2 {
    void a(DetectionResult result);
}
