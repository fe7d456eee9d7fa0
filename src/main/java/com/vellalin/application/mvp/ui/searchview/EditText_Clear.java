/*
 * An edit text that shows a clear icon in its right drawable slot while it has focus and holds
 * text, and a search icon otherwise. Focus changes and text changes both recompute which icon to
 * show. A tap released over the icon at the right edge, inside the padding, empties the text,
 * which fires the text callback and brings the search icon back.
 */
package com.vellalin.application.mvp.ui.searchview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.vellalin.application.R;

/**
 *@Description：重写的edittext，右边显示一个×用于清空用户输入
 */
public class EditText_Clear extends AppCompatEditText {
    private Drawable clearIcon;
    private Drawable searchIcon;

    public EditText_Clear(Context context) {
        super(context);
        loadIcons();
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadIcons();
    }


    public EditText_Clear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIcons();
    }

    /**
     * Both icons are loaded in every constructor. The super constructor's first text callback comes
     * before them, so the icon is set again here.
     */
    private void loadIcons(){
        clearIcon=getResources().getDrawable(R.drawable.clear);
        searchIcon=getResources().getDrawable(R.drawable.search);
        setClearIconVisible(hasFocus() && length() > 0);
    }

    /**
     * Always fills the right slot with one of the two icons, which lets onTouchEvent tell them
     * apart by comparing slot 2 with clearIcon. Intrinsic bounds give the icon the width that the
     * tap test uses.
     */
    private void setClearIconVisible(boolean visible){
        Drawable right=null;
        if(visible){
            right= (visible)?clearIcon:null;
        }else if(!visible){
            right=(!visible)?searchIcon:null;
        }
        setCompoundDrawablesWithIntrinsicBounds(null,null,right,null);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断动作类型（（松开））
        if(event.getAction() == MotionEvent.ACTION_UP){
            // Only a shown clear icon clears; the search icon in the same slot does not.
            Drawable drawable=getCompoundDrawables()[2]==clearIcon?clearIcon:null;
            // For example, with width 500, right padding 20 and an icon 40 wide, an up event with
            // x from 440 to 480 clears the text; the event still reaches the superclass
            // afterwards.
            if(drawable!=null && event.getX()<=(getWidth() - getPaddingRight()) && event.getX()>=(getWidth() -getPaddingRight() -drawable.getBounds().width())){
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}
