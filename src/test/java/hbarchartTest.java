import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class hbarchartTest
{
  // One chart: two sets of three bars, grid 80..500 wide and 320 up, -20..40 in steps of 10 at
  // 70 px a step, so the zero line is at x=220. Bar j of set i has its bottom at
  // 314-(3i+j)*36-6i and is 30 thick.
  BufferedImage img;
  double ydata[][] = {{15, -10, 30}, {25, 35, 5}};
  Color barcolors[][] = {{Color.red, Color.blue, Color.green}, {Color.red, Color.blue, Color.green}};
  boolean booleans[];
  int numbers[];
  String mystrings[];
  int mystringlocs[][];
  Font myfonts[];
  Color mycolors[];
  Point barpoints[][];
  double legendData[] = {0, 150, 300};
  double myymin = -20;
  int hilineints[] = new int[20];
  double hilinedata[][] = new double[20][1];
  Color hilinecolors[] = new Color[20];
  String hilinelabels[] = new String[20];
  Color bg = new Color(230, 236, 245);

  @BeforeEach
  void setUp()
  {
    img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
    // Only grid and axis are on: no 3D, axis labels, frame, legend, given positions or gradient.
    booleans = new boolean[] {false, true, true, false, false, false, false, false};
    numbers = new int[] {2, 6, 70, 3, 30, 80, 320, 15, 0, 0, 0, 12, 0, 0, 6, 3, 0};
    mystrings = new String[19];
    Arrays.fill(mystrings, "");
    mystrings[18] = ",";
    mystringlocs = new int[14][2];
    myfonts = new Font[17];
    Arrays.fill(myfonts, new Font("SansSerif", Font.PLAIN, 12));
    mycolors = new Color[25];
    Arrays.fill(mycolors, Color.black);
    mycolors[18] = Color.white;
    mycolors[24] = bg;
    barpoints = new Point[2][3];
    // One Point object is shared by every slot of a row. Replace a slot, as
    // givenPositionsAndIconLegend does, rather than change that object.
    for (Point row[] : barpoints)
      Arrays.fill(row, new Point(0, 30));
  }

  void draw()
  {
    hbarchart.hbarchart(img, ydata, new String[] {"", ""}, new int[0][2], new Image[0], myymin, 10, barcolors, booleans,
            numbers, mystrings, mystringlocs, myfonts, mycolors, new String[] {"n", "s", "w"}, null,
            new String[0], new Color[0], new Font[0], new int[0][2],
            hilinecolors, hilineints, hilinedata, hilinelabels, myfonts,
            barpoints, new int[2], legendData, 100, 380);
  }

  Color at(int x, int y)
  {
    // new Color(int) drops the alpha byte, so results compare equal to opaque colours.
    return new Color(img.getRGB(x, y));
  }

  // Smallest box {minx, miny, maxx, maxy} around the pixels of one colour.
  int[] bounds(Color color)
  {
    // Starts inverted so the first match sets all four values. If the colour never appears, min
    // stays above max.
    int b[] = {640, 400, 0, 0};
    for (int x=0; x<640; x++)
      for (int y=0; y<400; y++)
        if (at(x, y).equals(color)) {
          b[0] = Math.min(b[0], x);
          b[1] = Math.min(b[1], y);
          b[2] = Math.max(b[2], x);
          b[3] = Math.max(b[3], y);
        }
    return b;
  }

  @Test
  void bars2D()
  {
    draw();
    // 15 gives round(70*35/10)-140 = 105 px from the zero line: x 220..324, y 284..313.
    assertEquals(Color.red, at(221, 300));
    assertEquals(Color.red, at(324, 300));
    assertEquals(bg, at(326, 300));
    // -10 draws 70 px left of the zero line: x 150..219, y 248..277.
    assertEquals(Color.blue, at(151, 260));
    assertEquals(Color.blue, at(219, 260));
    assertEquals(bg, at(225, 260));
    // Left of the zero line only the -10 bar is drawn, from x=150, so x=100 shows the grid fill.
    assertEquals(bg, at(100, 100));
    // x=40 is left of the grid, which starts at x=80, and outside every bar.
    assertEquals(Color.white, at(40, 40));
  }

  @Test
  void bars3D()
  {
    booleans[0] = true;
    draw();
    // Depth 15*7/10 = 10: the top face lies above the bar's top edge at y=284.
    assertEquals(Color.red, at(270, 300));
    // y=280 lies in the top face, which spans 274..283.
    assertEquals(Color.red.darker(), at(270, 280));
    // The 3D axis draws its back line 10 px up and right of the front one.
    assertEquals(Color.black, at(400, 310));
    // The grid background fills the whole back wall, its lower right part too.
    assertEquals(bg, at(495, 300));
  }

  @Test
  void limitLineFromPositiveMinimum()
  {
    myymin = 10;
    hilineints[0] = 1;
    hilinedata[0][0] = 30;
    hilinecolors[0] = Color.magenta;
    hilinelabels[0] = "";
    draw();
    // 30 is 2 steps above the minimum 10: the line stands at 80+140 = 220, where the bar for
    // 30 (set 0, bar 2; x 80..219, y 213..242) ends.
    assertEquals(Color.green, at(219, 230));
    assertEquals(Color.magenta, at(220, 230));
    assertNotEquals(Color.magenta, at(290, 200));
  }

  @Test
  void givenPositionsAndIconLegend()
  {
    booleans[5] = true;
    booleans[6] = true;
    // 114 is the step between sets in the class formula, 3*36+6, so the sets stay where they were.
    numbers[16] = 114;
    // Point.x carries the bar's bottom y, and Point.y its thickness.
    barpoints[0][0] = new Point(250, 20);
    draw();
    // Bar 0 of set 0 now has its bottom at y=250 and is 20 thick.
    assertEquals(Color.red, at(300, 240));
    // y=300 lies in this bar's default span of 284..313.
    assertNotEquals(Color.red, at(300, 300));
    // Legend icons at startx + legendData[k] on the baseline starty.
    assertEquals(Color.red, at(105, 375));
    assertEquals(Color.blue, at(255, 375));
    assertEquals(Color.green, at(405, 375));
  }

  @Test
  void verticalTitle()
  {
    mystrings[12] = "Vertical title";
    mycolors[12] = Color.magenta;
    mystringlocs[12] = new int[] {40, 320};
    draw();
    int b[] = bounds(Color.magenta);
    assertTrue(b[3] - b[1] > 3 * (b[2] - b[0]), "taller than wide");
    // Centred along the 228 px axis, so it ends above its start point.
    assertTrue(b[3] < 320 && b[1] > 320 - 228);
  }

  @Test
  void flaggedValuesInStackedBoxes()
  {
    mycolors[17] = Color.blue;
    mycolors[23] = Color.yellow;
    boolean flags[][] = {{false, false, true}, {false, true, false}};
    // Drawn on an empty image, so every yellow pixel comes from the boxes.
    hbarchart.hbarchart2(img, ydata, flags, numbers, mystrings, myfonts, mycolors, 300, 200);
    int b[] = bounds(Color.yellow);
    assertEquals(301, b[0]);
    // Two boxes of the font height + 4 stand one above the other, none covering the other.
    int h = img.getGraphics().getFontMetrics(myfonts[16]).getHeight();
    // Counts yellow pixels in the box's left column. With a 12 pt font one box of h+4 stays short
    // of 2h.
    int box = 0;
    for (int y=0; y<400; y++)
      if (at(301, y).equals(Color.yellow))
        box++;
    assertTrue(box >= 2 * h, "two whole boxes");
    int text = 0;
    // Only the inside of the bounding box is searched, so its outer rows and columns are not
    // counted.
    for (int x=b[0]+1; x<b[2]; x++)
      for (int y=b[1]+1; y<b[3]; y++)
        if (at(x, y).equals(Color.blue))
          text++;
    assertTrue(text > 10, "value drawn inside the box");
  }

  @Test
  void doubleToStr()
  {
    // Rounds to the given decimals and groups three digits with the separator. A negative number
    // keeps its sign even when its integer part is zero.
    assertEquals("1,234.57", hbarchart.DoubleToStr(1234.567, 2, ","));
    assertEquals("1,005,000", hbarchart.DoubleToStr(1005000, 0, ","));
    assertEquals("-1,005,000.5", hbarchart.DoubleToStr(-1005000.5, 1, ","));
    assertEquals("-0.25", hbarchart.DoubleToStr(-0.25, 2, ","));
    assertEquals("13", hbarchart.DoubleToStr(12.6, 0, ","));
  }

  @Test
  void formatStr()
  {
    // Alignment 0 pads or cuts on the right. Alignment 2 pads on the left and keeps the end.
    assertEquals("ab  ", hbarchart.FormatStr("ab", 4, 0));
    assertEquals("abc", hbarchart.FormatStr("abcdef", 3, 0));
    assertEquals("  ab", hbarchart.FormatStr("ab", 4, 2));
    assertEquals("def", hbarchart.FormatStr("abcdef", 3, 2));
    // Alignment 1 centres. "abc" in 6 gets 1 space before and 2 after, and "abcdefg" cut to 3
    // loses 2 characters on each side.
    assertEquals(" abc  ", hbarchart.FormatStr("abc", 6, 1));
    assertEquals("cde", hbarchart.FormatStr("abcdefg", 3, 1));
  }
}
