/*
 * Reads one subject's class list from a JSON asset and shows it in a vertical RecyclerView through
 * ClassAdapter, after first applying any language saved in the default preferences. The options
 * menu holds a single entry, which starts LanguageChange. The asset is read during onCreate, and a
 * read failure stops the activity from starting with an IllegalStateException.
 */
package in.edu.privinix.privinix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.edu.privinix.privinix.R;
import in.edu.privinix.privinix.adapter.ClassAdapter;
import in.edu.privinix.privinix.model.ClassBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

/**
 * The launcher: lists the subject's classes, read from the asset named after the subject, each a
 * button over its lab activities.
 */
public class SubjectClassListActivity extends AppCompatActivity {

    /**
     * Names both the asset that is read ("science.json") and the subject handed to ClassAdapter,
     * so the two stay in step.
     */
    private static final String SUBJECT = "science";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language that LanguageChange saved, applied as it applies it, before any text shows.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language", null);
        if (language != null) {
            LanguageChange.applyLocale(getResources(), new Locale(language));
            // Setting the title again from its resource reads it under the locale that was just
            // applied.
            setTitle(R.string.app_name);
        }
        setContentView(R.layout.activity_subject_class_list);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ClassAdapter(readClasses(), SUBJECT));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.language).setIntent(new Intent(this, LanguageChange.class));
        return true;
    }

    private List<ClassBean> readClasses() {
        // try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or throws.
        try (Reader reader = new InputStreamReader(getAssets().open(SUBJECT + ".json"), "UTF-8")) {
            // The anonymous TypeToken subclass keeps the generic type List<ClassBean>, which would
            // be lost to erasure with a plain List.class.
            return new Gson().fromJson(reader, new TypeToken<List<ClassBean>>() { }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so onCreate fails
            // instead of showing an empty list.
            throw new IllegalStateException(e);
        }
    }
}
