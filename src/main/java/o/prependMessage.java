/*
 * Holds a title, subtitle, bitmap and list of plusYears entries, set once by the four-argument
 * constructor and read through getters; with no setters, the empty constructor leaves all four
 * null.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

public class prependMessage {
    private String priority="0";
    private boolean flagged=false;

    private String title;
    private String subtitle;
    private Bitmap bitmap;
    /**
     * getItems returns this same reference, so callers share the list passed in.
     */
    private List<plusYears> items;

    public prependMessage(){

    }

    public prependMessage(String title,String subtitle,Bitmap bitmap,List<plusYears> items){
        super();
        this.title=title;
        this.subtitle=subtitle;
        this.bitmap=bitmap;
        this.items=items;

    }

    public Bitmap getBitmap(){
        return this.bitmap;
    }

    public String getTitle(){
        return this.title;
    }

    public String getSubtitle(){
        return this.subtitle;
    }

    public List<plusYears> getItems(){
        return this.items;
    }
}
