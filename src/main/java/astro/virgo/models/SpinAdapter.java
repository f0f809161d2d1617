/*
 * Spinner adapter over a list of the model's enum constants that draws each entry as a red
 * TextView showing the constant's label() rather than its toString(). The closed view and the
 * drop-down rows resolve the label the same way, and the drop-down rows use a larger text size.
 */
package astro.virgo.models;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import astro.virgo.models.ExposureModel.enumCamere;
import astro.virgo.models.ExposureModel.enumConstellation;
import astro.virgo.models.ExposureModel.enumStelle;

import java.util.List;

public class SpinAdapter<T>  extends ArrayAdapter<T> {
	 
    private Context       context;
    /**
     * Same list passed to ArrayAdapter. Count, items and ids are read from it, while the inherited
     * getPosition used by MainActivity is not overridden.
     */
    private List<T> values;
 
    public SpinAdapter(Context context, int textViewResourceId, List<T> objects) {
        super(context, textViewResourceId, objects);
 
        this.context = context;
        this.values = objects;
    }
 
    @Override
    public int getCount(){
       return values.size();
    }
 
    @Override
    public T getItem(int position){
       return values.get(position);
    }
 
    @Override
    public long getItemId(int position){
       // The id is simply the position.
       return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call, and convertView is ignored.
        TextView label = new TextView(context);
        label.setTextColor(Color.RED);
        
        Object[] oa = values.toArray(new Object[values.size()]);
        // The exact class is compared, so only the three model enums get a label, and any other
        // element type leaves the text empty.
        if (oa[position].getClass().equals(enumStelle.class) ) {
        	label.setText(""+((enumStelle) oa[position]).label());
        }else if (oa[position].getClass().equals(enumConstellation.class) ) {
        	label.setText(""+((enumConstellation) oa[position]).label());
        }else if (oa[position].getClass().equals(enumCamere.class) ){
        	label.setText(""+((enumCamere) oa[position]).label());
        }
     
        return label;
    }
    
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      TextView label = new TextView(context);
      // The value 24 is in scaled pixels, the default unit of setTextSize.
      label.setTextSize(24);
      Object[] oa = values.toArray(new Object[values.size()]);
      label.setTextColor(Color.RED);
      if (oa[position].getClass().equals(enumStelle.class) ) {
      	label.setText(""+((enumStelle) oa[position]).label());
      }else if (oa[position].getClass().equals(enumConstellation.class) ) {
      	label.setText(""+((enumConstellation) oa[position]).label());
      }else if (oa[position].getClass().equals(enumCamere.class) ){
      	label.setText(""+((enumCamere) oa[position]).label());
      }
      
      return label;
    }
 
}
