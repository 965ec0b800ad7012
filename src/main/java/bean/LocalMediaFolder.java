package bean;

/**
 * An album folder of local pictures: its name, how many pictures it holds and the first one.
 */
public class LocalMediaFolder {
    private String name;
    private int imageNum;
    private String firstImagePath;

    public String getName() {
        return name;
    }

    public int getImageNum() {
        return imageNum;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }
}
