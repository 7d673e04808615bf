/*
 * Shows, with no title bar, the image whose URI string arrives as the "image" extra of the
 * starting intent.
 */
package com.example.cashcalculator.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.ImageView;

import com.example.cashcalculator.R;

public class DialogActivity extends AppCompatActivity {

    ImageView image;
    String path;
    Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog);


        image = findViewById(R.id.image);
        bundle = this.getIntent().getExtras();
        // getExtras is null when the intent has no extras, so the caller must supply the "image"
        // string.
        path = bundle.getString("image");

        image.setImageURI(Uri.parse(path));
    }
}
