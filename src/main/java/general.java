import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

public class general
{
  /**
   * Draws s turned a quarter turn so that it reads upward, starting at (x, y) and running towards
   * smaller y. It draws on a rotated copy of g, so the caller's g keeps its state.
   */
  public static void drawVerticalText(Graphics g, Font font, Color color, String s, int x, int y, boolean altvert, Image img)
  {
    Graphics2D g2 = (Graphics2D)g.create();
    g2.setFont(font);
    g2.setColor(color);
    // Turning about (x, y) keeps the start point fixed, and the negative angle makes the text read
    // bottom to top.
    g2.rotate(-Math.PI/2, x, y);
    g2.drawString(s, x, y);
    g2.dispose();
  }

  /**
   * Legend as icons on the ends of bars: entry k stands on the baseline starty at
   * startx + legendData[k], a 12x12 swatch of the first set's colour with its label 8 px right of it.
   */
  public static void doHorizontalIcons(Graphics g, int count, Font font, Color textColor, double[] legendData, String[] legendLabels, int startx, int starty, Color[][] barcolors, Color border, boolean frame)
  {
    int x;

    g.setFont(font);
    for (int k = 0; k < count; k++) {
      x = startx + (int)Math.round(legendData[k]);
      // Only set 0's colours are used. count must not exceed the length of barcolors[0],
      // legendData or legendLabels.
      g.setColor(barcolors[0][k]);
      // Starting 12 px up puts the swatch's bottom edge on the text baseline.
      g.fillRect(x, starty-12, 12, 12);
      if (frame == true) {
        g.setColor(border);
        g.drawRect(x, starty-12, 12, 12);
      }
      // A null label still gets its swatch.
      if (legendLabels[k] != null) {
        g.setColor(textColor);
        g.drawString(legendLabels[k], x+20, starty);
      }
    }
  }
}
