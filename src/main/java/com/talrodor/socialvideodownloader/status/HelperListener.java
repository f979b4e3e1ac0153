/*
 * Callback that receives the list of files a helper produces when it finishes.
 */
package com.talrodor.socialvideodownloader.status;

import java.io.File;
import java.util.ArrayList;

public interface HelperListener {
    void onHelperFinished(ArrayList<File> result);
}
