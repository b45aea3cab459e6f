/*
 * Binds a list of classes to rows that each hold a button and a nested RecyclerView of that
 * class's lab activities. Each bind builds a fresh LabActivityAdapter from the class's lab
 * activity list and the subject, shows only the last row's nested list at first, and lets the
 * button toggle it. The button label is a string resource whose entry name is the class name.
 */
package in.edu.privinix.privinix.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import in.edu.privinix.privinix.R;
import in.edu.privinix.privinix.model.ClassBean;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {

        private List<ClassBean> classList;
        /**
         * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
         * before binding it, so the field is filled before use.
         */
        Context context;
    /**
     * Passed unchanged to every nested LabActivityAdapter.
     */
    private String subject;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            public Button btn;
            RecyclerView recyclerView;


        public MyViewHolder(View view) {
            super(view);
            btn = view.findViewById(R.id.subjectButton);
            recyclerView = view.findViewById(R.id.recycler_view_inner);
            // Overridden on every bind, which sets the nested list's visibility explicitly.
            recyclerView.setVisibility(View.VISIBLE);

        }
        }

        public ClassAdapter(List<ClassBean> classList, String subject) {
            this.classList = classList;
        this.subject = subject;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.class_list_row, parent, false);
            context = parent.getContext();

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final ClassBean classBean = classList.get(position);
        // For a class named "c1" this builds "@string/c1", which getIdentifier resolves in the app
        // package to that string's id.
        String uri = "@string/"+classBean.getClassName();
            System.out.println("**** uri: "+uri);

        int stringResource = context.getResources().getIdentifier(uri, "string",context.getPackageName());

        holder.btn.setText(stringResource);

            LabActivityAdapter labActivityAdapter = new LabActivityAdapter(classBean.getLabActivityList(),subject);
            Log.d("list to inner recycler", classBean.getLabActivityList().toString());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(mLayoutManager);
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerView.setAdapter(labActivityAdapter);
        System.out.println("pos: "+position+", size: "+classList.size());
        // Every class except the last one starts collapsed
        if(position < classList.size()-1){
            holder.recyclerView.setVisibility(View.GONE);
        }else{
            holder.recyclerView.setVisibility(View.VISIBLE);
        }
            labActivityAdapter.notifyDataSetChanged();

        holder.btn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    System.out.println("in onclick: "+holder.btn.getText());
                    Log.d("Visibilty " , String.valueOf(holder.recyclerView.getVisibility()));
                    // The click reads the holder's current visibility, so each button toggles only
                    // its own row's nested list.
                    if(holder.recyclerView.getVisibility() == View.GONE){
                        holder.recyclerView.setVisibility(View.VISIBLE);

                        v.setFocusable(true);
                    }else{
                        holder.recyclerView.setVisibility(View.GONE);

                        v.setFocusable(true);
                    }
                }
            });



        }

        @Override
        public int getItemCount() {
            return classList.size();
        }


    }
