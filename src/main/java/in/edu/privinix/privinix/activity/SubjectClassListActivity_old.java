/*
 * Shows a layout with three sections whose LinearLayout bodies are looked up once in onCreate and
 * then opened or closed by three click handlers, one per section.
 */
package in.edu.privinix.privinix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import in.edu.privinix.privinix.R;

public class SubjectClassListActivity_old extends AppCompatActivity {

    private LinearLayout subjectLL1;
    private LinearLayout subjectLL2;
    private LinearLayout subjectLL3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_class_list_old);

        subjectLL1 = findViewById(R.id.subjectLL1);
        subjectLL2 = findViewById(R.id.subjectLL2);
        subjectLL3 = findViewById(R.id.subjectLL3);
    }

    /**
     * Toggles the first section: GONE becomes VISIBLE, and any other state, VISIBLE or INVISIBLE,
     * becomes GONE. The View argument is not read; the signature is the form a layout onClick
     * handler needs.
     */
    public void subjectButton1Clicked(View view){
        if(subjectLL1.getVisibility() == View.GONE){
            subjectLL1.setVisibility(View.VISIBLE);
        }else {
            subjectLL1.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as above, for the second section.
     */
    public void subjectButton2Clicked(View view){
        if(subjectLL2.getVisibility() == View.GONE){
            subjectLL2.setVisibility(View.VISIBLE);
        }else {
            subjectLL2.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as above, for the third section.
     */
    public void subjectButton3Clicked(View view){
        if(subjectLL3.getVisibility() == View.GONE){
            subjectLL3.setVisibility(View.VISIBLE);
        }else {
            subjectLL3.setVisibility(View.GONE);
        }
    }
}
