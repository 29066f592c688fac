import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Draws a small horizontal bar chart to a PNG.
 * Run after the build: java -cp target/classes examples/hbarexample.java out.png [3d]
 */
public class hbarexample
{
  public static void main(String args[]) throws Exception
  {
    BufferedImage img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);

    // Two sets of three bars, one value below zero.
    double ydata[][] = {{15, -10, 30}, {25, 35, 5}};
    String barlabels[] = {"2025", "2026"};
    String legendLabels[] = {"north", "south", "west"};
    Color barcolors[][] = {{Color.red, Color.blue, Color.green}, {Color.red, Color.blue, Color.green}};
    // Each slot gets its own Point object, so changing one bar's position cannot move another bar.
    Point barpoints[][] = new Point[2][3];
    for (int i=0; i<2; i++)
      for (int j=0; j<3; j++)
        barpoints[i][j] = new Point(0, 30);

    // 3D, grid, axis, axis labels, frame, legend, given positions, gradient
    boolean booleans[] = {args.length > 1 && args[1].equals("3d"), true, true, true, true, true, false, false};

    // numbers[0..8]: sets, grid steps, pixels a step, bars a set, bar thickness, grid left,
    // grid bottom, 3D depth, decimals; [11] second label row, [12] free labels, [13] icons,
    // [14] gap, [15] grid line style, [16] set height with given positions.
    int numbers[] = {2, 6, 70, 3, 30, 80, 320, 15, 0, 0, 0, 12, 0, 0, 6, 3, 0};

    String mystrings[] = new String[19];
    java.util.Arrays.fill(mystrings, "");
    mystrings[10] = "Sales by region";
    mystrings[11] = "change in units";
    mystrings[12] = "year";
    mystrings[13] = null;
    mystrings[18] = ",";
    // Entries are {x, y}. Slot 12 starts the vertical title at y=320, the grid bottom given in
    // numbers[6].
    int mystringlocs[][] = new int[14][2];
    mystringlocs[10] = new int[] {80, 25};
    mystringlocs[11] = new int[] {80, 385};
    mystringlocs[12] = new int[] {25, 320};
    mystringlocs[13] = new int[] {300, 20};

    Font myfonts[] = new Font[17];
    java.util.Arrays.fill(myfonts, new Font("SansSerif", Font.PLAIN, 12));
    myfonts[10] = new Font("SansSerif", Font.BOLD, 16);

    Color mycolors[] = new Color[25];
    java.util.Arrays.fill(mycolors, Color.black);
    mycolors[13] = Color.gray;
    mycolors[15] = Color.lightGray;
    // Pixels outside the grid keep this colour.
    mycolors[18] = Color.white;
    // Fill of the boxes that hbarchart2 draws for flagged values.
    mycolors[23] = Color.yellow;
    // Fill of the grid area behind the bars.
    mycolors[24] = new Color(230, 236, 245);

    // One limit line at 25, dashed; the limit-line arrays always have 20 slots.
    Color hilinecolors[] = new Color[20];
    int hilineints[] = new int[20];
    double hilinedata[][] = new double[20][1];
    String hilinelabels[] = new String[20];
    Font hilinefonts[] = new Font[20];
    hilinecolors[0] = Color.magenta;
    hilineints[0] = 4;
    hilinedata[0][0] = 25;
    hilinelabels[0] = "target";
    hilinefonts[0] = myfonts[13];

    // Minimum -20 and step 10 over 6 steps of 70 px give -20..40 across x 80..500. The zero line
    // then lies at 80+2*70 = 220, and the largest value, 35, stays inside the grid.
    hbarchart.hbarchart(img, ydata, barlabels, new int[0][2], new Image[0], -20, 10, barcolors, booleans,
            numbers, mystrings, mystringlocs, myfonts, mycolors, legendLabels, null,
            new String[0], new Color[0], new Font[0], new int[0][2],
            hilinecolors, hilineints, hilinedata, hilinelabels, hilinefonts,
            barpoints, new int[2], new double[3], 0, 0);

    // Boxed values for two flagged bars; the last two arguments are x, then y.
    boolean flags[][] = {{false, false, true}, {false, true, false}};
    // This draws over the finished chart, so it has to come after the hbarchart call.
    hbarchart.hbarchart2(img, ydata, flags, numbers, mystrings, myfonts, mycolors, 530, 200);

    // args[0] is required. Without it the chart is drawn and then this line throws.
    ImageIO.write(img, "png", new File(args[0]));
  }
}
