/*
 * Shows a list of languages and, when one is tapped, turns its label into a Locale, saves that
 * locale under the "Language" preference, applies it to this activity's resources and restarts the
 * app from its launch activity. The list comes from the languageArray resource and labels are
 * matched by exact text, so an entry in that array must equal one of the three literals in the
 * click handler to select a locale.
 */
package in.edu.privinix.privinix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import in.edu.privinix.privinix.R;

import java.util.Locale;

public class LanguageChange extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_change);
        getResources().getIdentifier("action_bar_title", "id", "android");
        final ListView listView = findViewById(R.id.languageList);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(LanguageChange.this,
                R.array.languageArray, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The adapter was built from a CharSequence array resource, so each item is cast
                // to String before being compared with the literals below.
                String itemValue = (String) listView.
                        getItemAtPosition(position);

                System.out.println("**** language: "+itemValue);
                Locale mLocale = null ;

                // The three labels map to the language codes "mr", "en" and "hi"; they are
                // distinct, so at most one branch sets mLocale.
                if(itemValue.equals("मराठी")){
                    mLocale = new Locale("mr");
                }
                if(itemValue.equals("English")){
                    mLocale = new Locale("en");
                }
                if(itemValue.equals("हिन्दी")){
                    mLocale = new Locale("hi");
                }

                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LanguageChange.this);
                SharedPreferences.Editor editor = pref.edit();
                // Locale.toString of a language-only locale is just the code, so tapping "English"
                // stores "en"; commit writes synchronously, so the value is saved before the
                // restart below begins.
                editor.putString("Language", mLocale.toString());
                editor.commit();

                applyLocale(getResources(), mLocale);

                // Restart the app so the new locale is applied everywhere
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                // CLEAR_TOP drops activities above the launch activity when it is already in the
                // task, so screens built under the old locale are removed.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }

        });
    }

    /**
     * Makes the locale the process default and the locale of the given resources.
     */
    static void applyLocale(Resources resources, Locale locale) {
        // Both the JVM default locale and the resource configuration change; the fresh
        // Configuration carries only the locale, and updateConfiguration applies it with the
        // current display metrics.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
