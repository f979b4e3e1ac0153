package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "entry_data" object. A post page lists its data under "PostPage"; the list is null when the
 * key is missing.
 */
public class EntryData {

    @SerializedName("PostPage")
    @Expose
    private List<PostPage> postPage;

    public List<PostPage> getPostPage() {
        return postPage;
    }

    public void setPostPage(List<PostPage> postPage) {
        this.postPage = postPage;
    }

}
