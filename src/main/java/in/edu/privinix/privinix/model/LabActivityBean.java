/*
 * Holds one lab activity as three strings: a string resource entry name for its title, the URL
 * handed to LabActivity when the row is tapped, and a drawable resource entry name for its logo.
 * The no-argument constructor leaves all three null until the setters fill them.
 */
package in.edu.privinix.privinix.model;

public class LabActivityBean {

    private String labActivityName;
    private String labActivityURL;
    private String labActivityLogo;



    public LabActivityBean() {

    }

    public String getLabActivityName() {
        return labActivityName;
    }

    public void setLabActivityName(String labActivityName) {
        this.labActivityName = labActivityName;
    }

    public String getLabActivityURL() {
        return labActivityURL;
    }

    public void setLabActivityURL(String labActivityURL) {
        this.labActivityURL = labActivityURL;
    }


    public String getLabActivityLogo() {
        return labActivityLogo;
    }

    public void setLabActivityLogo(String labActivityLogo) {
        this.labActivityLogo = labActivityLogo;
    }


    @Override
    public String toString() {
        return "LabActivityBean{" +
                "labActivityName='" + labActivityName + '\'' +
                ", labActivityURL='" + labActivityURL + '\'' +
                ", labActivityLogo='" + labActivityLogo + '\'' +
                '}';
    }
}
