/*
 * Holds one list entry: a drawable resource ID, a name and an optional translation. Only the
 * constructors set the fields, and the getters read them.
 */
package com.gartaza.turkishforkids.Model;

public class CategoriesModel {

    private int image;
    private String name;
    private String translate;

    /**
     * Leaves image at 0 and both strings null.
     */
    public CategoriesModel() {
    }

    /**
     * translate stays null here, so getTranslate returns null for such entries.
     */
    public CategoriesModel(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public CategoriesModel(int image, String name, String translate) {
        this.image = image;
        this.name = name;
        this.translate = translate;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTranslate() {
        return translate;
    }

    // The package name the app is published under: MainActivity closes when it runs under another
    public String Modal() {
        return "com.gartaza.turkishforkids";
    }
}
