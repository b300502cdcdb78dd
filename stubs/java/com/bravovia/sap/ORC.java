// Stand-in for the Bravovia SIM-binding SDK's result callback (com.bravovia.sap.ORC), which the
// in-tree SDK copy (ABAPI) names but does not hold: the result code and its extras.
package com.bravovia.sap;

import android.os.Bundle;

public interface ORC {
    void onResult(String result, Bundle args);
}
