// Stand-in for the sm.suming payment SDK's goods description.
package sm.suming.sdk.json;

public class Good {
    private String appName;
    private int amount;
    private String ip;
    private String brand;
    private String androidId;
    private String username;
    private String title;
    private String type;
    private boolean cailing;
    private String upload_no;

    public Good(String appName, int amount) {
        this.appName = appName;
        this.amount = amount;
    }

    public Good(String appName, int amount, String unused, String ip, String brand, String androidId, String username, String title, String type) {
        this(appName, amount);
        this.ip = ip;
        this.brand = brand;
        this.androidId = androidId;
        this.username = username;
        this.title = title;
        this.type = type;
    }

    public void setCailing(boolean cailing) {
        this.cailing = cailing;
    }

    public void setUpload_no(String upload_no) {
        this.upload_no = upload_no;
    }

    @Override
    public String toString() {
        return "Good{appName='" + appName + "', amount=" + amount + ", title='" + title + "', type='" + type
                + "', cailing=" + cailing + ", upload_no='" + upload_no + "'}";
    }
}
