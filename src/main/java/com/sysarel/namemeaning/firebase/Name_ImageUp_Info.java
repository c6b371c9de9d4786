/*
 * Plain data holder for one listed app: its display name, image URL, app link, priority text and
 * position, exposed both as public fields and through getters.
 */
package com.sysarel.namemeaning.firebase;

public class Name_ImageUp_Info {
    public String imageName;
    public String imageURL;
    public String appURL;
    public String appPriority;
    public int appPosition;

    /**
     * Leaves every field at its default so the fields can be set afterward.
     */
    public Name_ImageUp_Info() {

    }

    public Name_ImageUp_Info(int position,String imageName, String imageURL, String appURL, String appPriority) {
        this.appPosition=position;
        this.imageName = imageName;
        this.imageURL = imageURL;
        this.appURL = appURL;
        this.appPriority = appPriority;
    }

    /**
     * Sets only the name and image; appURL and appPriority stay null and appPosition stays 0.
     */
    public Name_ImageUp_Info(String imageName, String imageURL) {
        this.imageName = imageName;
        this.imageURL = imageURL;
    }

    public int getAppPosition() {
        return appPosition;
    }

    public String getAppPriority() {
        return appPriority;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageURL() {
        return imageURL;
    }

}
