/*
 * Holds one class: its name, used by the class list as a string resource entry name, and the lab
 * activities listed under it, both set through setters.
 */
package in.edu.privinix.privinix.model;

import java.util.List;

public class ClassBean {

    private String className;
    private List<LabActivityBean> labActivityList;

    public String getClassName() {
        return className;
    }

    public List<LabActivityBean> getLabActivityList() {
        return labActivityList;
    }

    public void setLabActivityList(List<LabActivityBean> labActivityList) {
        this.labActivityList = labActivityList;
    }
    public void setClassName(String className) {
        this.className = className;
    }


    @Override
    public String toString() {
        // The list part is formatted by the list's own toString, which includes each lab
        // activity's toString.
        return "ClassBean{" +
                "className='" + className + '\'' +
                ", labActivityList=" + labActivityList +
                '}';
    }
}
