package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.Product;

/** A menu category opened from a menu level: its name and its products' names. */
public class CategoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Category category = (Category) getIntent().getSerializableExtra("category");
        List<String> names = new ArrayList<>();
        if (category != null) {
            ((TextView) findViewById(R.id.category_name)).setText(category.getName());
            if (category.getProducts() != null) {
                for (Product product : category.getProducts()) {
                    names.add(product.getName());
                }
            }
        }
        ((ListView) findViewById(R.id.product_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
