package in.edu.privinix.privinix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.edu.privinix.privinix.R;
import in.edu.privinix.privinix.adapter.ClassAdapter;
import in.edu.privinix.privinix.model.ClassBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * The launcher: lists the subject's classes, read from the asset named after the subject, each a
 * button over its lab activities.
 */
public class SubjectClassListActivity extends AppCompatActivity {

    private static final String SUBJECT = "science";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_class_list);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ClassAdapter(readClasses(), SUBJECT));
    }

    private List<ClassBean> readClasses() {
        try (Reader reader = new InputStreamReader(getAssets().open(SUBJECT + ".json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<ClassBean>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
