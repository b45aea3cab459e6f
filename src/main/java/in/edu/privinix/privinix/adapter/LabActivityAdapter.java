/*
 * Binds lab activities to rows showing a name and a logo, both looked up as app resources by entry
 * names taken from the bean. Tapping a row checks whether a mobile or Wi-Fi network reports
 * CONNECTED; if so it starts LabActivity with the bean's URL as the "url" extra, otherwise it
 * shows a dialog asking the user to check connectivity. The context field is set when holders are
 * created and again on each bind, and the click handler and connectivity check read it at click
 * time.
 */
package in.edu.privinix.privinix.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.edu.privinix.privinix.R;
import in.edu.privinix.privinix.activity.LabActivity;
import in.edu.privinix.privinix.model.LabActivityBean;

import java.util.List;

public class LabActivityAdapter extends RecyclerView.Adapter<LabActivityAdapter.MyViewHolder> {

        private List<LabActivityBean> labActivityList;
        /**
         * Reassigned in onCreateViewHolder and in onBindViewHolder from the row's views, so it
         * holds the context of the most recently created or bound row.
         */
        Context context;
        private String subject;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView activityLogo;
            TextView activityName;
            LinearLayout labActivityListNames_Layout;



        public MyViewHolder(View view) {
            super(view);
            activityLogo = view.findViewById(R.id.activityLogo);
            activityName = view.findViewById(R.id.activityName);
            labActivityListNames_Layout = view.findViewById(R.id.labActivityListNames_Layout);

        }
        }

        public LabActivityAdapter(List<LabActivityBean> labActivityList, String subject) {
            this.labActivityList = labActivityList;
            this.subject = subject;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lab_activities_list_row, parent, false);
            this.context = parent.getContext();

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LabActivityBean labActivityBean = labActivityList.get(position);

            context = holder.activityName.getContext();
            // A bean name such as "lab1" becomes "@string/lab1", whose id getIdentifier returns
            // for the string lookup below.
            String nameURI = "@string/"+labActivityBean.getLabActivityName();
        System.out.println("************* "+labActivityBean.getLabActivityName());
        int stringResource = context.getResources().getIdentifier(nameURI, "string", context.getPackageName());

            holder.activityName.setText(context.getResources().getString(stringResource));
            context = holder.activityLogo.getContext();
            // The logo uses the same scheme with the drawable type: "@drawable/" followed by the
            // logo entry name.
            String uri = "@drawable/"+labActivityBean.getLabActivityLogo();
        int imageResource = context.getResources().getIdentifier(uri, "drawable", context.getPackageName());
        Drawable res = context.getResources().getDrawable(imageResource);
        holder.activityLogo.setImageDrawable(res);

        // The listener sits on the whole row layout, so a tap anywhere in the row acts;
        // labActivityBean is final so the listener keeps the bean of this bind.
        holder.labActivityListNames_Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("Debug", "lab logo clicked");
                    if (internetStatus()) {
                        Intent i = new Intent(context, LabActivity.class);
                        i.putExtra("url", labActivityBean.getLabActivityURL());
                        context.startActivity(i);
                    } else {

                        // The dialog's only button, a neutral OK, just dismisses it.
                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setTitle("Oops !");
                        alertDialog.setMessage("PLEASE CHECK YOUR INTERNET CONNECTIVITY.");
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.show();
                    }
                }
            });



        }

        @Override
        public int getItemCount() {
            return labActivityList.size();
        }

    /**
     * Returns true when either the mobile or the Wi-Fi network info is in the CONNECTED state.
     * getNetworkInfo gives null for a network type the device lacks, and that case counts as not
     * connected. No other network types are checked, so a device connected only through Ethernet
     * gets false.
     */
    private boolean internetStatus() {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
    }
}
