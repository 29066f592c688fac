import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class hbarchart
{
  // class-wide static vars...
  private static Graphics g;
  private static int i, j, topbar, yzero, xzero;
  private static double scale;
  private static String mystring;
  private static ImageObserver c;
  private static int xp[], yp[];
  private static int xp2[], yp2[];
  public static Image tmpImage = null;
  private static int xCol, yCol;


  /**
   * Main entry point for chart creation.
   */
  public static void hbarchart(
          java.awt.Image img,
          double ydata[][],
          String barlabels[],
          int imglocs[][],
          java.awt.Image icons[],
          double myymin,
          double myystep,
          java.awt.Color barcolors[][],
          boolean booleans[],
          int numbers[],
          String mystrings[],
          int mystringlocs[][],
          java.awt.Font myfonts[],
          java.awt.Color mycolors[],
          String[] legendLabels,
          Image myimg,
          String mystringlabels[],
          java.awt.Color mystringcolors[],
          java.awt.Font mystringfonts[],
          int mystringdirecs[][],
          java.awt.Color hilinecolors[],
          int hilineints[],
          double hilinedata[][],
          String hilinelabels[],
          java.awt.Font hilinefonts[],
          java.awt.Point barpoints[][],
          int barlashes[],
          double[] legendData,
          int startx, int starty)
  {
    tmpImage = img;
    int shifter;
    int x, y, x1, y1;

    // Height of one bar set: numbers[3] bars of numbers[4] plus a gap each, plus one more gap.
    // Example: 3 bars of 10 with gap 2 give (10+2)*3+2 = 38.
    shifter = (numbers[4]+numbers[14])*numbers[3]+numbers[14];
    // With booleans[6] set, the set height comes from numbers[16] instead of the computed one.
    if (booleans[6] == true)
      shifter = numbers[16];

    // Get the image's graphics
    g = img.getGraphics();

    // Blank the draw area!
    g.setColor(mycolors[18]);

    // Fill the whole image...
    g.fillRect(0, 0, img.getWidth(c), img.getHeight(c));

    // Draw the grid...
    if (booleans[1] == true) {
        if (booleans[0] == true) {
            // Draw 3D Grid
            Draw3Dgrid2(mycolors[13], mycolors[24], myimg, shifter, numbers[2], numbers[5], numbers[6], numbers[0], numbers[1], numbers[7], numbers[15], booleans[6]);
        }

        else if (booleans[0] == false) {
            // Standard Grid
            Draw2Dgrid(mycolors[13], mycolors[24], myimg, shifter, numbers[2], numbers[5], numbers[6], numbers[0], numbers[1], numbers[15], booleans[6]);
        }
    }

    // Draw the axis...
    if (booleans[2] == true) {

      // Convert the y value to the bar chart value...
      scale=numbers[2];
      if(myymin < 0){
        // myymin is negative, so this moves the zero line right of numbers[5] by the number of
        // steps below zero. Example: scale 40, myymin -20, myystep 10 gives numbers[5]+80.
        yzero=numbers[5]-(int)Math.round(scale*myymin/myystep);
      }
      else{
        yzero=numbers[5];
      }

        if (booleans[0] == true) {
            // 3D Axis
            Draw3Daxis2(mycolors[14], yzero,numbers[6],numbers[2]*numbers[1]+numbers[5]-yzero, shifter*numbers[0], -numbers[5]+yzero, numbers[7], mycolors[15]);
        }
        else if (booleans[0] == false) {
            // 2D Axis
            DrawAxis2(mycolors[14], yzero, numbers[6], numbers[2]*numbers[1]+numbers[5]-yzero, shifter*numbers[0], -numbers[5]+yzero);
        }
    }

    // Label at its given position
    // DrawLabel(STRING MYSTRING, OBJECT MYFONT, OBJECT MYCOLOR, INTEGER XLOC, INTEGER YLOC, INTEGER VERTICAL)
    if (mystrings[10] != "")
      DrawLabel(mystrings[10], myfonts[10], mycolors[10], mystringlocs[10][0], mystringlocs[10][1], 0);

    // Label centred along the horizontal axis
    // DrawLabel(STRING MYSTRING, OBJECT MYFONT, OBJECT MYCOLOR, INTEGER XLOC, INTEGER YLOC, INTEGER VERTICAL)
    if (mystrings[11] != "")
      DrawLabel(mystrings[11], myfonts[11], mycolors[11], mystringlocs[11][0], mystringlocs[11][1], 10);

    // Vertical label centred along the vertical axis
    if (mystrings[12] != "")
      DrawLabel(mystrings[12], myfonts[12], mycolors[12], mystringlocs[12][0], mystringlocs[12][1], 11);

    // Draw the X-Axis labels
    boolean alternateLine = false;

    if (booleans[3] == true) {
      // This function sets the font to that defined by myfonts[13]...
      g.setFont(myfonts[13]);

      // ...so get the font metrics here...
      FontMetrics fm;
      fm = g.getFontMetrics();

      // One label per grid step, numbers[1] steps giving numbers[1]+1 labels, with values myymin,
      // myymin+myystep and so on.
      for (i=0; i<numbers[1]+1; i++) {
        scale = myymin+i*myystep;

        mystring = DoubleToStr(scale, numbers[8], mystrings[18]);
        mystring = mystrings[16] + mystring + mystrings[17];

        // Right alignment with width -1 uses the string's own length, so the string comes back
        // unchanged.
        mystring = FormatStr(mystring, -1, 2);

        // Figure out where to stick this label
        int y3;  // temporary int var to hold y position for label
        // Labels go alternately onto two rows, the second lower by numbers[11], so that wide
        // neighbouring labels do not overlap.
        if (alternateLine == true) {
          y3 = numbers[6] + fm.getHeight() + 5 + numbers[11];
          alternateLine = false;
        }
        else {
          y3 = numbers[6] + fm.getHeight() + 5;
          alternateLine=true;
        }
        // With booleans[6] set, every label stays on the first row.
        if (booleans[6] == true)
          alternateLine=false;

        // Send the text off to be drawn!
        // DrawLabel(STRING MYSTRING, OBJECT MYFONT, OBJECT MYCOLOR, INTEGER XLOC, INTEGER YLOC, INTEGER VERTICAL)
        DrawLabel(mystring, myfonts[13], mycolors[17], numbers[5]+i*numbers[2], y3, 7);

        g.setColor(mycolors[17]);
        // Tick mark from the top of the label up to one pixel below the axis.
        g.drawLine(numbers[5]+(i)*numbers[2], y3-fm.getHeight(), numbers[5]+(i)*numbers[2], numbers[6]+1);
      }
    }

    if (booleans[5] == true) {
      if (booleans[6] == true) {
        // Draw the legend as icons on the ends of bars
        general.doHorizontalIcons(g, numbers[3], myfonts[15], mycolors[22], legendData, legendLabels, startx, starty, barcolors,  mycolors[21], booleans[4]);
      }
      else {
        // Legend: set the font
        x = mystringlocs[13][0];
        y = mystringlocs[13][1];
        g.setFont(myfonts[15]);
        FontMetrics fm = g.getFontMetrics();
        int w2 = 0, h2 = 0;
        int lwidths = 0;
        // Largest string
        if (mystrings[13] != null)
          lwidths = fm.stringWidth(mystrings[13]);
        // The widest legend label sets the box width, and the title counts too when present.
        for (int k = 0; k < numbers[3]; k ++)
          if (legendLabels[k] != null)
            if (fm.stringWidth(legendLabels[k]) > lwidths)
              lwidths = fm.stringWidth(legendLabels[k]);
        w2 = lwidths + 45;
        int lheight = 15;
        if (fm.getHeight() > lheight) lheight = fm.getHeight();
        h2 = 20 + (lheight + 10) * numbers[3];
        if (mystrings[13] != null) h2 += fm.getHeight() + 10;
        y += 10;
        if (mystrings[13] != null) {
          y += fm.getHeight();
          g.setColor(mycolors[22]);
          g.drawString(mystrings[13], x + w2/2 - fm.stringWidth(mystrings[13])/2, y);
          y += 10;
        }
        // Legend entries are laid out left to right in reverse order, each one moved right by its
        // swatch plus its text width.
        for (int m=numbers[3]-1;m>-1;m--) {
          if (legendLabels[m] != null) {
            // Set the text color, location, and print it!
            g.setColor(mycolors[22]);
            g.drawString(legendLabels[m], x+30, y);
          }
          // Only row 0 of barcolors is used, so the swatch colours follow the first set.
          g.setColor(barcolors[0][m]);
          g.fillRect(x+10, y-12, 12, 12);
          g.setColor(mycolors[21]);
          g.drawRect(x+10, y-12, 12, 12);
          x = x + 25 + (legendLabels[m] != null ? fm.stringWidth(legendLabels[m]) : 0);
        }
      }
    }


    // Convert the y value to the bar chart value...
    scale=numbers[2];
    // The same zero line is worked out again here because the bar loop needs yzero even when the
    // axis block was skipped.
    if(myymin < 0){
      yzero=numbers[5]-(int)Math.round(scale*myymin/myystep);
    }
    else{
      yzero=numbers[5];
    }

    // Loop through and spit out the bars!
    // First, draw the outer loop: number of different bar in a set
    for (i=0; i<numbers[0]; i++) {

      // Next, loop through the number in each set
      for (j=0; j<numbers[3]; j++) {

        // Bar length in pixels from the axis minimum: scale pixels per myystep. Example: scale 40,
        // myymin 0, myystep 10, value 25 gives round(40*25/10) = 100.
        topbar = (int)Math.round(scale*(ydata[i][j]-myymin)/myystep);
        // Shifts the length so it is measured from yzero; for a negative myymin the bar then
        // starts at the zero line and a negative value gives a negative length.
        topbar = topbar + numbers[5] - yzero;

      // Bars are placed upward from numbers[6]: each bar takes numbers[4] plus the gap
      // numbers[14], and every set i gets one extra gap. Example: numbers[6]=300, numbers[14]=2,
      // numbers[3]=3, numbers[4]=10, i=1, j=0 gives 300-2-36-2 = 260.
      x=numbers[6] - numbers[14] - (i*numbers[3]+j)*(numbers[4] + numbers[14])-i*numbers[14];

      // Use the given bar positions when booleans[6] is set
      if (booleans[6] == true)
        x = barpoints[i][j].x;

        // Fill the rectangle in 3D...
        if (booleans[0] == true)
        Draw3Dbar(barpoints[i][j].y, topbar, yzero, x, numbers[7], barcolors[i][j], booleans[4], mycolors[16], booleans[7]);
        else if (booleans[0] == false)
          DrawBar(barpoints[i][j].y, topbar, yzero, x, barcolors[i][j], booleans[4], mycolors[16], booleans[7]);
      }
    }

    // xzero repeats the yzero rule and anchors the limit lines to the zero position (to the axis
    // minimum when that is above zero).
    if(myymin < 0){
      xzero=numbers[5]-(int)Math.round(scale*myymin/myystep);
    }
    else{
      xzero=numbers[5];
    }

    // Draw limit lines
    for (i=0; i<20; i++) {
      // Only slots with a positive style are drawn; the loop always reads 20 slots, so hilineints,
      // hilinedata, hilinecolors, hilinelabels and hilinefonts need at least 20 entries.
      if (hilineints[i] > 0) {
        y = numbers[6];
        y1 = numbers[6] - shifter*numbers[0] - 10;
        // Limit value in pixels from the zero line, or from the axis minimum when that is above
        // zero, with the same scale used for the bars.
        x1 = xzero + (int)Math.round(scale*(hilinedata[i][0]-Math.max(myymin, 0))/ myystep);
        drawgridline(x1, y, x1, y1, hilinecolors[i], hilineints[i]);
        DrawLabel(hilinelabels[i], hilinefonts[i], hilinecolors[i], x1 + 2, y1 - 5, 0);
      }
    }

    for (i=0; i<numbers[13]; i++)
      if (icons[i] != null)
        g.drawImage(icons[i], imglocs[i][0], imglocs[i][1], c);

    // Loop through the labels and draw them at their positions
    for (i=0; i<numbers[12]; i++) {
      if (mystringlabels[i] != "") {
        // DrawLabel(STRING MYSTRING, OBJECT MYFONT, OBJECT MYCOLOR, INTEGER XLOC, INTEGER YLOC, INTEGER VERTICAL)
        DrawLabel(mystringlabels[i], mystringfonts[i], mystringcolors[i], mystringdirecs[i][0], mystringdirecs[i][1], 0);
      }
    }

    // Loop through the bars and stick em on the y axis
    for (i=0; i<numbers[0]; i++) {
      if (barlabels[i] != "") {
        if (booleans[6] == true) {
          DrawLabel(barlabels[i], myfonts[14], mycolors[17], numbers[5]-5, barlashes[i], 8);
        }
        else {
          // Centres each set label in its band of height shifter, counted upward from numbers[6].
          DrawLabel(barlabels[i], myfonts[14], mycolors[17], numbers[5]-5, numbers[6]-i*shifter-shifter/2, 8);
        }
      }
    }
  }


  // Draws the values of the flagged bars as boxed labels
  public static void hbarchart2(java.awt.Image img, double ydata[][], boolean booleans[][], int numbers[], String mystrings[], java.awt.Font myfonts[], java.awt.Color mycolors[], int spotx, int spoty)
  {
    tmpImage = img;

    // Get the image's graphics
    g = img.getGraphics();
    // Each box is stepped up by its own height, the font height plus 4, so no box covers another.
    int step = g.getFontMetrics(myfonts[16]).getHeight() + 4;
    // Draw the texts...
    for (i=0; i < numbers[0]; i++) {
      for (j=numbers[3]-1; j>-1; j--) {
        if (booleans[i][j] == true) {
          mystring = mystrings[14] + DoubleToStr(ydata[i][j], numbers[8], mystrings[18])+ mystrings[15];
          mystring = FormatStr(mystring, -1, 2);
          // Draw the texts...
          spoty -= step;
          // The box goes first so that the label painted over it stays visible.
          DrawTextBox(mystring, myfonts[16], mycolors[17],  mycolors[23], spotx+4, spoty);
          DrawLabel(mystring, myfonts[16], mycolors[17], spotx+4, spoty, 0);
        }
      }
    }
  }


    /**
     * Formats a number with a fixed count of decimals and puts seperator between groups of three
     * digits.
     */
    public static final String DoubleToStr(double number, int decimals, String seperator)
    {
    long work;
    long f;
    long m;
    String result = "";

    //no decimals, let's be a bit smarter
    if(decimals <= 0 && number < 1000 && number > -1000)
      return Long.toString(Math.round(number));

    decimals = (decimals < 0) ? 0 : decimals;
    // f is 10^decimals, so the number is scaled to a whole count of the smallest shown unit.
    // Example: 2 decimals give f=100 and 1234.567 becomes 123457.
    f = (long)Math.pow(10D, decimals);

    number *= f;
    work = Math.round(number);

    // Adding f keeps leading zeros in the fraction: 57 with f=100 becomes 157, and dropping the
    // first digit leaves "57". For 3 decimals, 7 becomes 1007, which gives "007".
    m = Math.abs(work) % f + f;
    result = decimals > 0 ? "." + String.valueOf(m).substring(1) : "";
    work /= f;

    // The whole part is zero; a negative number still gets its "-" because the sign of work was
    // lost in the division.
    if(work == 0) //number < 1, only return frac part
    {
      result = number < 0 ? "-0" + result : "0" + result;
      return result;
    }
    if(work > 0) //positive number
    {
      while(work >= 1)
      {
        // Adding 1000 keeps leading zeros in a middle group. Example: 1005 gives the group 1005,
        // shown as "005".
        m = work % 1000 + 1000;

        if(m < 1000 || work < 1000) //stop at last block without seperator
          result = work % 1000 + result; //if there are more, this ensures "correct" 0s
        else //add part number with seperator and prepend last part of the total
          result = seperator + String.valueOf(m).substring(1) + result;
        work /= 1000;
      }
    }
    else //negative number
    {
      while(work <= -1)
      {
        // Negative groups: subtracting 1000 gives for example -1005, and substring(2) drops "-1",
        // leaving "005".
        m = work % 1000 - 1000;

        if(m > -1000 || work > -1000) //stop at last block without seperator
          result = work % 1000 + result; //if there are more, this ensures "correct" 0s
        else //add part number with seperator and prepend last part of the total
          result = seperator + String.valueOf(m).substring(2) + result;
        work /= 1000;
      }
    }

    return result;
  }


  /** Format a string with a width of width chars, either left, right or centered aligned. */
  public static final String FormatStr (String str, int width, int alignment)
  {
    String newstr = "";
    int i;
    // A string longer than width is cut: centred keeps the middle, right keeps the end, left keeps
    // the start. A shorter one is padded with spaces.
    int slen = str.length();

    if (width < 0)
            width = slen;

    switch (alignment) {

      case 1: // centered
              if (slen > width) {
                      newstr = str.substring((slen - width) / 2, (slen - width) / 2 + width);
              } else {
                      // An odd amount of padding puts the extra space on the right. Example: width
                      // 6 and length 3 give 1 space on the left and 2 on the right.
                      int istart = (width - slen) / 2;
                      for (i = 0; i < istart; i++) {
                              newstr += " ";
                      }

                      newstr += str;

                      for (i = 0; i < (width - slen) - istart; i++) {
                              newstr += " ";
                      }
              }
              break;
      case 2: // right align
              if (slen > width) {
                      newstr = str.substring(slen - width, slen);
              } else {
                      for (i = slen; i < width; i++)
                              newstr += " ";
                      newstr += str;
              }
              break;
      default: // left align
              if (slen > width) {
                      newstr = str.substring(0, width);
              } else {
                      newstr = str;
                      for(i = slen; i < width; i++)
                              newstr += " ";
              }
    }

    return newstr;
  }

  public static final void Draw2Dgrid(Color color, Color bgcolor, java.awt.Image backgroundImage, int xinc, int yinc, int MYYMIN, int MYXMIN, int xsteps, int ysteps, int THINCK, boolean MYLASHES)
  {
    int lasty, lastx;
    int x;

    // Size of the grid area: xinc*xsteps up from MYXMIN and yinc*ysteps across. The step counts
    // are then raised by one so the closing lines are drawn too.
    lasty = xinc * xsteps;
    lastx = yinc * ysteps;
    xsteps++;
    ysteps++;

    g.setColor(bgcolor);
    g.fillRect(MYYMIN, MYXMIN-lasty, lastx, lasty);
    if (backgroundImage != null)
      g.drawImage(backgroundImage, MYYMIN, MYXMIN-lasty, c);

    for (x=0; x < ysteps; x++) {
      drawgridline(MYYMIN + x*yinc, MYXMIN, MYYMIN + x*yinc, MYXMIN - lasty, color, THINCK);
    }

    for (x=0; x < xsteps; x++) {
      // With MYLASHES set only the top horizontal line is drawn; otherwise all of them are.
      if (MYLASHES == true && x == xsteps - 1)
        drawgridline(MYYMIN, MYXMIN-x*xinc, MYYMIN + lastx, MYXMIN-x*xinc, color, THINCK);
      if (MYLASHES == false)
        drawgridline(MYYMIN, MYXMIN-x*xinc, MYYMIN + lastx, MYXMIN-x*xinc, color, THINCK);
    }

  }

  public static final void Draw3Dgrid2(Color color, Color bgcolor, java.awt.Image backgroundImage, int xinc, int yinc, int MYYMIN, int MYXMIN, int xsteps, int ysteps, int zdepth, int THINCK, boolean MYLASHES)
  {
    int lasty, lastx;
    int x;

    // The depth offset is cut to 70%, as in the other 3D routines, so the grid, axis and bars line
    // up. Example: 10 becomes 7.
    zdepth=zdepth*7/10;

    lasty = xinc * xsteps;
    lastx = yinc * ysteps;
    xsteps++;
    ysteps++;

    g.setColor(bgcolor);

    xp = new int[6];
    yp = new int[6];
    xp[0] = MYYMIN;
    yp[0] = MYXMIN;
    xp[1] = MYYMIN+zdepth;
    yp[1] = MYXMIN-zdepth;
    xp[2] = MYYMIN+zdepth;
    yp[2] = MYXMIN-zdepth-lasty;
    xp[3] = MYYMIN+zdepth+lastx;
    yp[3] = MYXMIN-zdepth-lasty;
    xp[4] = MYYMIN+zdepth+lastx;
    yp[4] = MYXMIN-zdepth;
    xp[5] = MYYMIN+lastx;
    yp[5] = MYXMIN;
    // All six points, the back wall and the floor, are filled.
    g.fillPolygon(xp, yp, 6);

    if (backgroundImage != null)
      g.drawImage(backgroundImage, MYYMIN+zdepth, MYXMIN-lasty-zdepth, c);

    g.setColor(color);
    // vertical lines
    for (x=0; x < ysteps; x++) {
      drawgridline(MYYMIN+zdepth + x*yinc, MYXMIN-zdepth, MYYMIN+zdepth + x*yinc, MYXMIN-zdepth - lasty, color, THINCK);
      // diagonal lines
      g.drawLine(MYYMIN + x*yinc, MYXMIN, MYYMIN+zdepth + x*yinc, MYXMIN-zdepth);
    }

    // horizontal lines
    for (x=0; x < xsteps; x++) {
      if (MYLASHES == true && x == xsteps - 1)
        drawgridline(MYYMIN+zdepth, MYXMIN-zdepth-x*xinc, MYYMIN+zdepth + lastx, MYXMIN-zdepth-x*xinc, color, THINCK);
      if (MYLASHES == false)
        drawgridline(MYYMIN+zdepth, MYXMIN-zdepth-x*xinc, MYYMIN+zdepth + lastx, MYXMIN-zdepth-x*xinc, color, THINCK);
    }

  }

  public static final void DrawLabel(String s, Font myfont, Color mycolor, int xloc, int yloc, int vertical)
  {
    int x, y;
    int i;

    // Set colors and font
    g.setColor(mycolor);
    g.setFont(myfont);
    FontMetrics fm = g.getFontMetrics();
    String mystring;
    // Styles 2, 3 and 6 draw one character at a time, using this length for the spacing.
    int l = s.length();
    boolean altvert = false;

    // Start at the given position
    x = xloc;
    y = yloc;

    switch (vertical) {
      // Any unknown style falls through to plain horizontal text.
      default:
      case 0:  // horizontal
              g.drawString(s, x, y);
              break;

      case 1:  // vertical text
              general.drawVerticalText(g, myfont, mycolor, s, x, y, altvert, tmpImage);
              break;


      case 2: // diagonal string of characters
              int ty = fm.getHeight()/3;
              y = y + fm.getHeight()+ty*l;
              x = x - fm.stringWidth(s) - l;
              for (i=0; i < l; i++) {
                      mystring = s.substring(i, i+1);
                      g.drawString(mystring, x, y-i*ty);
                      x = x + fm.stringWidth(mystring)+1;
              }
              break;

      case 3:  // string of characters in columns
              ty = fm.getHeight();
              ty = 8*ty/10;
              y = y + l*ty;
              for (i=0; i < l; i++) {
                      mystring = s.substring(i, i+1);
                      g.drawString(mystring, x, y-ty*i);
              }
              break;

      case 4: // right align
              g.drawString(s, x-fm.stringWidth(s), y);
              break;

      case 5: // vertical text if prefixed with '#'
              if (s.startsWith("#"))
                      general.drawVerticalText(g, myfont, mycolor, s.substring(1, s.length()), x, y, altvert, tmpImage);
              else
                      g.drawString(s, x, y);
              break;

      case 6: // string of characters stacked above the position
              ty = fm.getHeight();
              ty = 4*ty/5;
              for (i=0; i < l; i++) {
                      mystring = s.substring(i, i+1);
                      g.drawString(mystring, x, y-ty*(l-i));
              }
              break;

      case 7: // center align
              g.drawString(s, x-fm.stringWidth(s)/2, y);
              break;

      case 8 : // right align, centered
              ty = fm.getHeight() / 2;
              g.drawString(s, x-fm.stringWidth(s), y + ty);
              break;

      case 9 : // left align, centered
              ty = fm.getHeight() / 2;
              g.drawString(s, x, y + ty);
              break;

      case 10 : // centred along the horizontal axis
              // Centres the text on the axis width yCol saved by the last axis call; if no axis
              // was drawn it is still 0.
              x = x + ((yCol - fm.stringWidth(s)) / 2);
              g.drawString(s, x, y);
              break;

      case 11 : // vertical, centred along the vertical axis
              // Same idea with xCol, measured upward along the vertical axis.
              y = y - ((xCol - fm.stringWidth(s)) / 2);
              general.drawVerticalText(g, myfont, mycolor, s, x, y, altvert, tmpImage);
              break;
    }
  }

  // Draws a filled, framed box behind a label
  public static final void DrawTextBox(String s, Font myfont, Color mycolor, Color bgcolor, int xloc, int yloc)
  {
    g.setFont(myfont);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(bgcolor);
    g.fillRect(xloc-4, yloc-fm.getHeight(), fm.stringWidth(s)+8, fm.getHeight()+4);
    g.setColor(mycolor);
    g.drawRect(xloc-4, yloc-fm.getHeight(), fm.stringWidth(s)+8, fm.getHeight()+4);
  }

  /**
   * Draws a bar of the given thickness and signed length from left, with its lower edge at bottom.
   * A negative length draws to the left of left.
   */
  public static final void DrawBar(int thickness, int length, int left, int bottom, Color color, boolean frame, Color border, boolean grade)
  {
    int i, j, k, x, y;
    Color shade;
    int darkred = 0, darkgreen = 0, darkblue = 0;
    int brightred = 0, brightgreen = 0, brightblue = 0;

    k = length;
    j = thickness;

    // The gradient goes from the brighter colour at the bottom edge to the darker one.
    if (grade == true) {
      darkblue = color.darker().getBlue();
      darkred = color.darker().getRed();
      darkgreen = color.darker().getGreen();
      brightblue = color.brighter().getBlue();
      brightred = color.brighter().getRed();
      brightgreen = color.brighter().getGreen();
    }

    x = bottom;
    y = left;

    if (grade == true) {
      // Divides by j, so a gradient bar must be at least one pixel thick.
      for (i=0; i<=j; i++) {
        shade = new Color(brightred - i*(brightred-darkred)/j,
                brightgreen - i*(brightgreen-darkgreen)/j,
                brightblue - i*(brightblue-darkblue)/j);
        g.setColor(shade);
        g.drawLine(y, x-i, y+k, x-i);
      }
    }
    else {
      g.setColor(color);
      if (k < 0)
              g.fillRect(y+k, x-j, -k, j);
      else
              g.fillRect(y, x-j, k, j);
    }

    if (frame == true) {
      g.setColor(border);
      if (k < 0)
              g.drawRect(y+k, x-j, -k, j);
      else
              g.drawRect(y, x-j, k, j);
    }
  }

  public static final void Draw3Dbar(int thickness, int length, int left, int bottom, int threeD, Color color, boolean frame, Color border, boolean grade)
  {
    // Draw in 3, da ya dummy! Bam, bam, bam!!!!
    int i, j, k, x, y;
    Color shade;
    int darkred = 0, darkgreen = 0, darkblue = 0;
    int brightred = 0, brightgreen = 0, brightblue = 0;

    if (grade == true) {
      darkblue = color.darker().getBlue();
      darkred = color.darker().getRed();
      darkgreen = color.darker().getGreen();
      brightblue = color.brighter().getBlue();
      brightred = color.brighter().getRed();
      brightgreen = color.brighter().getGreen();
    }

    xp = new int[4];
    yp = new int[4];
    xp2 = new int[4];
    yp2 = new int[4];
    threeD=threeD*7/10;
    k = length;
    j = thickness;

    x = bottom;
    y = left;

    // A negative bar puts its depth face on the left edge, a positive one on its right end; the
    // top face (xp2) is built the same way for both.
    if (k < 0) {
      // Polygon the third dimension...
      xp[0] = y;
      yp[0] = x;
      xp[1] = y+threeD;
      yp[1] = x-threeD;
      xp[2] = y+threeD;
      yp[2] = x-j-threeD;
      xp[3] = y;
      yp[3] = x-j;
    }
    else {
      // Polygon the third dimension...
      xp[0] = y+k;
      yp[0] = x;
      xp[1] = y+k;
      yp[1] = x-j;
      xp[2] = y+k+threeD;
      yp[2] = x-j-threeD;
      xp[3] = y+k+threeD;
      yp[3] = x-threeD;
    }
    xp2[0] = y;
    yp2[0] = x-j;
    xp2[1] = y+threeD;
    yp2[1] = x-j-threeD;
    xp2[2] = y+threeD+k;
    yp2[2] = x-j-threeD;
    xp2[3] = y+k;
    yp2[3] = x-j;

    // Polify 3d
    g.setColor(color.brighter());
    g.fillPolygon(xp, yp, 4);
    g.setColor(color.darker());
    g.fillPolygon(xp2, yp2, 4);

    if (grade == true) {
      // Here the gradient stops at j-1 so it does not paint over the top face.
      for (i=0; i<=j-1; i++) {
        shade = new Color(brightred - i*(brightred-darkred)/j,
                brightgreen - i*(brightgreen-darkgreen)/j,
                brightblue - i*(brightblue-darkblue)/j);
        g.setColor(shade);
        g.drawLine(y, x-i, y+k, x-i);
      }
    }
    else {
      g.setColor(color);
      if (k < 0)
              g.fillRect(y+k, x-j, -k, j);
      else
              g.fillRect(y, x-j, k, j);
    }

    if (frame == true) {
      g.setColor(border);
      g.drawPolygon(xp, yp, 4);
      g.drawPolygon(xp2, yp2, 4);
      if (k < 0)
              g.drawRect(y+k, x-j, -k, j);
      else
              g.drawRect(y, x-j, k, j);
    }
  }

  public static final void DrawAxis2(Color color, int x, int y, int xpos, int ypos, int xneg)
  {
    int i, j, k;

    g.setColor(color);

    // Markers
    // X-axis
    i = x;
    j = y;
    k = x+xpos;
    g.drawLine(i, j, k, j);
    k = i-xneg;
    g.drawLine(i, j, k, j);

    i = x;
    j = y;
    k = y-ypos;
    g.drawLine(i, j, i, k);

    // Keeps the axis height and width for label styles 11 and 10.
    xCol = Math.abs(ypos);
    yCol = Math.abs(xpos + xneg);
  }

  public static final void Draw3Daxis2(Color color, int x, int y, int xpos, int ypos, int xneg, int threeD, Color color2)
  {
    int i, j, k, l, m, n;

    xp = new int[4];
    yp = new int[4];

    threeD=threeD*7/10;
    xp[0] = x;
    yp[0] = y;
    xp[1] = x;
    yp[1] = y-ypos;
    xp[2] = x+threeD;
    yp[2] = y-threeD-ypos;
    xp[3] = x+threeD;
    yp[3] = y-threeD;
    g.setColor(color2);
    g.fillPolygon(xp, yp, 4);


    g.setColor(color);

    // Markers
    // X-axis
    i = x;
    j = y;
    k = x+xpos;
    g.drawLine(i, j, k, j);
    l = x-xneg;
    g.drawLine(i, j, l, j);

    i = x;
    j = y;
    k = y-ypos;
    g.drawLine(i, j, i, k);

    m = x + threeD;
    n = y - threeD;
    g.drawLine(m, n, m+xpos, n);
    l = m - xneg;
    g.drawLine(m, n, l, n);
    l = n - ypos;
    g.drawLine(m, n, m, l);

    g.drawLine(i, j, m, n);
    g.drawLine(i, k, m, l);
    g.drawLine(x-xneg, y, m-xneg, n);
    g.drawLine(x+xpos, y, m+xpos, n);

    xCol = Math.abs(ypos);
    yCol = Math.abs(xpos + xneg);
  }


  public static final void drawgridline(int x,int y,int x2,int y2,Color gridline,int THINCK)
  {
    g.setColor(gridline);
    int o;
    int i;
    // The ends are put in order so the dotted loops always step upward; this means the line is
    // always drawn with its ends in ascending order.
    if(y2<y){o=y;y=y2;y2=o;}
    if(x2<x){o=x;x=x2;x2=o;}

    switch(THINCK)
    {
      case 1:
        g.drawLine(x,y,x2,y2);
        break;

      case 3:
       if(x==x2){
        // Style 3 draws 2-pixel dashes every 3 pixels, style 4 draws 4-pixel dashes every 5, and
        // style 2 draws single dots every 2. The final point marks the far end exactly.
        for(i=0;i<Math.abs(y-y2)/3;i++)  g.drawLine(x,y+i*3,x,y+i*3+1);
        g.drawLine(x,y2,x,y2);
       }
       else {
        for(i=0;i<Math.abs(x-x2)/3;i++)  g.drawLine(x+i*3,y,x+i*3+1,y);
        g.drawLine(x2,y,x2,y);
       }
       break;

      case 4:
       if(x==x2){
        for(i=0;i<Math.abs(y-y2)/5;i++)  g.drawLine(x,y+i*5,x,y+i*5+3);
        g.drawLine(x,y2,x,y2);
       }
       else {
        for(i=0;i<Math.abs(x-x2)/5;i++)  g.drawLine(x+i*5,y,x+i*5+3,y);
        g.drawLine(x2,y,x2,y);
       }
       break;

      case 2:
       if(x==x2){
        for(i=0;i<Math.abs(y-y2)/2;i++)  g.drawLine(x,y+i*2,x,y+i*2);
        g.drawLine(x,y2,x,y2);
       }
       else {
        for(i=0;i<Math.abs(x-x2)/2;i++)  g.drawLine(x+i*2,y,x+i*2,y);
        g.drawLine(x2,y,x2,y);
       }
       break;

      default:
       g.drawLine(x, y, x2, y2);
       break;
    }

  }

}
