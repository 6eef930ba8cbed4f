/*
 * Holds the button of one RecyclerView row and registers itself as the click listener for the
 * whole row view, whose onClick does nothing.
 */
package app;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Button button;

    public ButtonViewHolder(View v) {
        super(v);
        v.setOnClickListener(this);
        button = (Button) v.findViewById(R.id.button);
    }

    @Override
    public void onClick(View v) {

    }
}
