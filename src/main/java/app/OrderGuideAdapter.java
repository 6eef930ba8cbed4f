package app;

/** TEMP */
public class OrderGuideAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public OrderGuideAdapter(android.content.Context c, java.util.List<OrderGuideInfo> l, boolean b, int w, int h) {}
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) {}
    public int getItemCount() { return 0; }
}
