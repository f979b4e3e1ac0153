package com.talrodor.socialvideodownloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrodor.socialvideodownloader.helper.Utility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The viewers drop a file only when this reports success, so it must be true once the file is gone. */
    @Test
    public void deleteFileFromMediaStoreRemovesTheFileAndReportsIt() throws Exception {
        File file = folder.newFile("1700000000000insta.jpg");

        assertTrue(Utility.deleteFileFromMediaStore(RuntimeEnvironment.getApplication().getContentResolver(), file));
        assertFalse(file.exists());
    }
}
