/*
 * Backs a list view with an array of font names and draws each row's label in the font it names.
 * getCount and getItem read straight from the array, and the position doubles as the item id.
 * getView reuses recycled rows through a holder kept in the view's tag, so the label lookup runs
 * only when a row is first inflated.
 */
package com.sysarel.namemeaning;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontListAdapter extends BaseAdapter {
    Context context;
    String[] fontNames;

    public class FontViewHolder {
        TextView label;

        public FontViewHolder() {
        }
    }

    public FontListAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    public int getCount() {
        return this.fontNames.length;
    }

    public Object getItem(int position) {
        return this.fontNames[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder holder;
        // A null convertView means there is no recycled row to reuse, so a new one is inflated and
        // its holder is stored in the tag for later passes.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.font_list, null);
            holder = new FontViewHolder();

            holder.label = convertView.findViewById(R.id.list_text);
            convertView.setTag(holder);
        } else {
            holder = (FontViewHolder) convertView.getTag();
        }
        holder.label.setText(this.fontNames[position]);
        AssetManager am = this.context.getAssets();
        String fontName = this.fontNames[position];
        // The file path is the folder, the name and an extension, so "Serif" loads
        // fonts/Serif.ttf. The typeface is built again each time a row is bound.
        holder.label.setTypeface(Typeface.createFromAsset(am, "fonts/" + fontName + ".ttf"));
        return convertView;
    }
}
