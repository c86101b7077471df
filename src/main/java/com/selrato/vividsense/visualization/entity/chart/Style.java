package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <code>Style</code> captures various themes that may be applied on charts.
 * It stores css like properties of a particular container inside html.
 */

@XmlRootElement (name = "style")
@JsonSerialize (include = JsonSerialize.Inclusion.NON_NULL)
public class Style implements IServicePayload {
	/** Serial Version */
	private static final long serialVersionUID = 1L;


	// Every property is a String, Long or Double field that starts as null. With NON_NULL on the
	// class, an unset property is dropped from JSON, and JAXB writes no XML attribute for a null
	// value. So "unset" and "absent" look the same to any reader. The binding annotations sit on
	// the getters only. Under JAXB's default public-member access, also annotating these private
	// fields would bind each name twice and fail at context creation. This field is declared apart
	// from the rest, which has no effect because names come from the getters. If instances are
	// Java-serialized, the fixed serialVersionUID means that changing a field's type, for example
	// marginTop from Long to String, makes older streams fail to read rather than be told apart by
	// version.
	private String azimuth;

	/**
	 * @return the azimuth
	 */
	@XmlAttribute (name = "azimuth")
	public String getAzimuth() {
		// No getter in this class substitutes a default. The "Default value" entries in the field
		// docs describe what a renderer falls back to, not anything returned here, so callers
		// receive null for anything not set.
		return azimuth;
	}

	/**
	 * @param azimuth
	 *            the azimuth to set
	 */
	public void setAzimuth(String azimuth) {
		// Setters store the string exactly as passed, without trimming or checking it against the
		// valid values listed on the fields. Passing null clears the property, so it is omitted
		// again on output.
		this.azimuth = azimuth;
	}

	/**
	 * @return the backgroundAttachment
	 */
	@XmlAttribute (name = "backgroundAttachment")
	public String getBackgroundAttachment() {
		return backgroundAttachment;
	}

	/**
	 * @param backgroundAttachment
	 *            the backgroundAttachment to set
	 */
	public void setBackgroundAttachment(String backgroundAttachment) {
		this.backgroundAttachment = backgroundAttachment;
	}

	/**
	 * @return the backgroundColor
	 */
	@XmlAttribute (name = "backgroundColor")
	public String getBackgroundColor() {
		// The XML attribute and JSON key names are camelCase, such as backgroundColor, not the
		// hyphenated CSS form background-color. A consumer that emits real CSS has to map the
		// names itself.
		return backgroundColor;
	}

	/**
	 * @param backgroundColor
	 *            the backgroundColor to set
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * @return the backgroundImage
	 */
	@XmlAttribute (name = "backgroundImage")
	public String getBackgroundImage() {
		return backgroundImage;
	}

	/**
	 * @param backgroundImage
	 *            the backgroundImage to set
	 */
	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	/**
	 * @return the backgroundPosition
	 */
	@XmlAttribute (name = "backgroundPosition")
	public String getBackgroundPosition() {
		return backgroundPosition;
	}

	/**
	 * @param backgroundPosition
	 *            the backgroundPosition to set
	 */
	public void setBackgroundPosition(String backgroundPosition) {
		// The valid values documented on this field use underscores, such as bottom_center, rather
		// than CSS spacing. Nothing here enforces either form, so "bottom center" and
		// "bottom_center" are both stored as given.
		this.backgroundPosition = backgroundPosition;
	}

	/**
	 * @return the backgroundRepeat
	 */
	@XmlAttribute (name = "backgroundRepeat")
	public String getBackgroundRepeat() {
		return backgroundRepeat;
	}

	/**
	 * @param backgroundRepeat
	 *            the backgroundRepeat to set
	 */
	public void setBackgroundRepeat(String backgroundRepeat) {
		// As with backgroundPosition, the documented forms use underscores, such as no_repeat. Any
		// string is accepted and passed through unchanged.
		this.backgroundRepeat = backgroundRepeat;
	}

	/**
	 * @return the background
	 */
	@XmlAttribute (name = "background")
	public String getBackground() {
		return background;
	}

	/**
	 * @param background
	 *            the background to set
	 */
	public void setBackground(String background) {
		// The shorthand is held independently of backgroundColor, backgroundImage and the other
		// background longhands. If both are set, both are written out, and this class resolves no
		// precedence between them.
		this.background = background;
	}

	/**
	 * @return the borderCollapse
	 */
	@XmlAttribute (name = "borderCollapse")
	public String getBorderCollapse() {
		return borderCollapse;
	}

	/**
	 * @param borderCollapse
	 *            the borderCollapse to set
	 */
	public void setBorderCollapse(String borderCollapse) {
		this.borderCollapse = borderCollapse;
	}

	/**
	 * @return the borderColor
	 */
	@XmlAttribute (name = "borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * @param borderColor
	 *            the borderColor to set
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * @return the borderSpacing
	 */
	@XmlAttribute (name = "borderSpacing")
	public String getBorderSpacing() {
		return borderSpacing;
	}

	/**
	 * @param borderSpacing
	 *            the borderSpacing to set
	 */
	public void setBorderSpacing(String borderSpacing) {
		this.borderSpacing = borderSpacing;
	}

	/**
	 * @return the borderStyle
	 */
	@XmlAttribute (name = "borderStyle")
	public String getBorderStyle() {
		return borderStyle;
	}

	/**
	 * @param borderStyle
	 *            the borderStyle to set
	 */
	public void setBorderStyle(String borderStyle) {
		this.borderStyle = borderStyle;
	}

	/**
	 * @return the borderTop
	 */
	@XmlAttribute (name = "borderTop")
	public String getBorderTop() {
		return borderTop;
	}

	/**
	 * @param borderTop
	 *            the borderTop to set
	 */
	public void setBorderTop(String borderTop) {
		this.borderTop = borderTop;
	}

	/**
	 * @return the borderRight
	 */
	@XmlAttribute (name = "borderRight")
	public String getBorderRight() {
		return borderRight;
	}

	/**
	 * @param borderRight
	 *            the borderRight to set
	 */
	public void setBorderRight(String borderRight) {
		this.borderRight = borderRight;
	}

	/**
	 * @return the borderBottom
	 */
	@XmlAttribute (name = "borderBottom")
	public String getBorderBottom() {
		return borderBottom;
	}

	/**
	 * @param borderBottom
	 *            the borderBottom to set
	 */
	public void setBorderBottom(String borderBottom) {
		this.borderBottom = borderBottom;
	}

	/**
	 * @return the borderLeft
	 */
	@XmlAttribute (name = "borderLeft")
	public String getBorderLeft() {
		return borderLeft;
	}

	/**
	 * @param borderLeft
	 *            the borderLeft to set
	 */
	public void setBorderLeft(String borderLeft) {
		this.borderLeft = borderLeft;
	}

	/**
	 * @return the borderTopColor
	 */
	@XmlAttribute (name = "borderTopColor")
	public String getBorderTopColor() {
		return borderTopColor;
	}

	/**
	 * @param borderTopColor
	 *            the borderTopColor to set
	 */
	public void setBorderTopColor(String borderTopColor) {
		this.borderTopColor = borderTopColor;
	}

	/**
	 * @return the borderRightColor
	 */
	@XmlAttribute (name = "borderRightColor")
	public String getBorderRightColor() {
		return borderRightColor;
	}

	/**
	 * @param borderRightColor
	 *            the borderRightColor to set
	 */
	public void setBorderRightColor(String borderRightColor) {
		this.borderRightColor = borderRightColor;
	}

	/**
	 * @return the borderBottomColor
	 */
	@XmlAttribute (name = "borderBottomColor")
	public String getBorderBottomColor() {
		return borderBottomColor;
	}

	/**
	 * @param borderBottomColor
	 *            the borderBottomColor to set
	 */
	public void setBorderBottomColor(String borderBottomColor) {
		this.borderBottomColor = borderBottomColor;
	}

	/**
	 * @return the borderLeftColor
	 */
	@XmlAttribute (name = "borderLeftColor")
	public String getBorderLeftColor() {
		return borderLeftColor;
	}

	/**
	 * @param borderLeftColor
	 *            the borderLeftColor to set
	 */
	public void setBorderLeftColor(String borderLeftColor) {
		this.borderLeftColor = borderLeftColor;
	}

	/**
	 * @return the borderTopWidth
	 */
	@XmlAttribute (name = "borderTopWidth")
	public String getBorderTopWidth() {
		return borderTopWidth;
	}

	/**
	 * @param borderTopWidth
	 *            the borderTopWidth to set
	 */
	public void setBorderTopWidth(String borderTopWidth) {
		this.borderTopWidth = borderTopWidth;
	}

	/**
	 * @return the borderRightWidth
	 */
	@XmlAttribute (name = "borderRightWidth")
	public String getBorderRightWidth() {
		return borderRightWidth;
	}

	/**
	 * @param borderRightWidth
	 *            the borderRightWidth to set
	 */
	public void setBorderRightWidth(String borderRightWidth) {
		this.borderRightWidth = borderRightWidth;
	}

	/**
	 * @return the borderBottomWidth
	 */
	@XmlAttribute (name = "borderBottomWidth")
	public String getBorderBottomWidth() {
		return borderBottomWidth;
	}

	/**
	 * @param borderBottomWidth
	 *            the borderBottomWidth to set
	 */
	public void setBorderBottomWidth(String borderBottomWidth) {
		this.borderBottomWidth = borderBottomWidth;
	}

	/**
	 * @return the borderLeftWidth
	 */
	@XmlAttribute (name = "borderLeftWidth")
	public String getBorderLeftWidth() {
		return borderLeftWidth;
	}

	/**
	 * @param borderLeftWidth
	 *            the borderLeftWidth to set
	 */
	public void setBorderLeftWidth(String borderLeftWidth) {
		this.borderLeftWidth = borderLeftWidth;
	}

	/**
	 * @return the borderWidth
	 */
	@XmlAttribute (name = "borderWidth")
	public String getBorderWidth() {
		return borderWidth;
	}

	/**
	 * @param borderWidth
	 *            the borderWidth to set
	 */
	public void setBorderWidth(String borderWidth) {
		// This value is independent of the four per-side width properties and of the border
		// shorthand. Setting it does not change or clear them.
		this.borderWidth = borderWidth;
	}

	/**
	 * @return the border
	 */
	@XmlAttribute (name = "border")
	public String getBorder() {
		return border;
	}

	/**
	 * @param border
	 *            the border to set
	 */
	public void setBorder(String border) {
		// The shorthand is stored alongside borderTop, borderColor, borderWidth and the rest, and
		// this class never reconciles them. A consumer that applies both decides which one wins.
		this.border = border;
	}

	/**
	 * @return the bottom
	 */
	@XmlAttribute (name = "bottom")
	public String getBottom() {
		return bottom;
	}

	/**
	 * @param bottom
	 *            the bottom to set
	 */
	public void setBottom(String bottom) {
		this.bottom = bottom;
	}

	/**
	 * @return the captionSide
	 */
	@XmlAttribute (name = "captionSide")
	public String getCaptionSide() {
		return captionSide;
	}

	/**
	 * @param captionSide
	 *            the captionSide to set
	 */
	public void setCaptionSide(String captionSide) {
		this.captionSide = captionSide;
	}

	/**
	 * @return the clear
	 */
	@XmlAttribute (name = "clear")
	public String getClear() {
		return clear;
	}

	/**
	 * @param clear
	 *            the clear to set
	 */
	public void setClear(String clear) {
		this.clear = clear;
	}

	/**
	 * @return the clip
	 */
	@XmlAttribute (name = "clip")
	public String getClip() {
		return clip;
	}

	/**
	 * @param clip
	 *            the clip to set
	 */
	public void setClip(String clip) {
		this.clip = clip;
	}

	/**
	 * @return the color
	 */
	@XmlAttribute (name = "color")
	public String getColor() {
		return color;
	}

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @return the content
	 */
	@XmlAttribute (name = "content")
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the counterIncrement
	 */
	@XmlAttribute (name = "counterIncrement")
	public String getCounterIncrement() {
		return counterIncrement;
	}

	/**
	 * @param counterIncrement
	 *            the counterIncrement to set
	 */
	public void setCounterIncrement(String counterIncrement) {
		this.counterIncrement = counterIncrement;
	}

	/**
	 * @return the counterReset
	 */
	@XmlAttribute (name = "counterReset")
	public String getCounterReset() {
		return counterReset;
	}

	/**
	 * @param counterReset
	 *            the counterReset to set
	 */
	public void setCounterReset(String counterReset) {
		this.counterReset = counterReset;
	}

	/**
	 * @return the cueAfter
	 */
	@XmlAttribute (name = "cueAfter")
	public String getCueAfter() {
		return cueAfter;
	}

	/**
	 * @param cueAfter
	 *            the cueAfter to set
	 */
	public void setCueAfter(String cueAfter) {
		this.cueAfter = cueAfter;
	}

	/**
	 * @return the cueBefore
	 */
	@XmlAttribute (name = "cueBefore")
	public String getCueBefore() {
		return cueBefore;
	}

	/**
	 * @param cueBefore
	 *            the cueBefore to set
	 */
	public void setCueBefore(String cueBefore) {
		this.cueBefore = cueBefore;
	}

	/**
	 * @return the cue
	 */
	@XmlAttribute (name = "cue")
	public String getCue() {
		return cue;
	}

	/**
	 * @param cue
	 *            the cue to set
	 */
	public void setCue(String cue) {
		this.cue = cue;
	}

	/**
	 * @return the cursor
	 */
	@XmlAttribute (name = "cursor")
	public String getCursor() {
		return cursor;
	}

	/**
	 * @param cursor
	 *            the cursor to set
	 */
	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	/**
	 * @return the direction
	 */
	@XmlAttribute (name = "direction")
	public String getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            the direction to set
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * @return the display
	 */
	@XmlAttribute (name = "display")
	public String getDisplay() {
		return display;
	}

	/**
	 * @param display
	 *            the display to set
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * @return the elevation
	 */
	@XmlAttribute (name = "elevation")
	public String getElevation() {
		return elevation;
	}

	/**
	 * @param elevation
	 *            the elevation to set
	 */
	public void setElevation(String elevation) {
		this.elevation = elevation;
	}

	/**
	 * @return the emptyCells
	 */
	@XmlAttribute (name = "emptyCells")
	public String getEmptyCells() {
		return emptyCells;
	}

	/**
	 * @param emptyCells
	 *            the emptyCells to set
	 */
	public void setEmptyCells(String emptyCells) {
		this.emptyCells = emptyCells;
	}

	/**
	 * @return the fontFamily
	 */
	@XmlAttribute (name = "fontFamily")
	public String getFontFamily() {
		return fontFamily;
	}

	/**
	 * @param fontFamily
	 *            the fontFamily to set
	 */
	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}

	/**
	 * @return the fontSize
	 */
	@XmlAttribute (name = "fontSize")
	public String getFontSize() {
		return fontSize;
	}

	/**
	 * @param fontSize
	 *            the fontSize to set
	 */
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * @return the fontStyle
	 */
	@XmlAttribute (name = "fontStyle")
	public String getFontStyle() {
		return fontStyle;
	}

	/**
	 * @param fontStyle
	 *            the fontStyle to set
	 */
	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	/**
	 * @return the fontVariant
	 */
	@XmlAttribute (name = "fontVariant")
	public String getFontVariant() {
		return fontVariant;
	}

	/**
	 * @param fontVariant
	 *            the fontVariant to set
	 */
	public void setFontVariant(String fontVariant) {
		this.fontVariant = fontVariant;
	}

	/**
	 * @return the fontWeight
	 */
	@XmlAttribute (name = "fontWeight")
	public String getFontWeight() {
		return fontWeight;
	}

	/**
	 * @param fontWeight
	 *            the fontWeight to set
	 */
	public void setFontWeight(String fontWeight) {
		this.fontWeight = fontWeight;
	}

	/**
	 * @return the font
	 */
	@XmlAttribute (name = "font")
	public String getFont() {
		return font;
	}

	/**
	 * @param font
	 *            the font to set
	 */
	public void setFont(String font) {
		this.font = font;
	}

	/**
	 * @return the height
	 */
	@XmlAttribute (name = "height")
	public String getHeight() {
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * @return the left
	 */
	@XmlAttribute (name = "left")
	public String getLeft() {
		return left;
	}

	/**
	 * @param left
	 *            the left to set
	 */
	public void setLeft(String left) {
		this.left = left;
	}

	/**
	 * @return the letterSpacing
	 */
	@XmlAttribute (name = "letterSpacing")
	public String getLetterSpacing() {
		return letterSpacing;
	}

	/**
	 * @param letterSpacing
	 *            the letterSpacing to set
	 */
	public void setLetterSpacing(String letterSpacing) {
		this.letterSpacing = letterSpacing;
	}

	/**
	 * @return the lineHeight
	 */
	@XmlAttribute (name = "lineHeight")
	public String getLineHeight() {
		return lineHeight;
	}

	/**
	 * @param lineHeight
	 *            the lineHeight to set
	 */
	public void setLineHeight(String lineHeight) {
		this.lineHeight = lineHeight;
	}

	/**
	 * @return the listStyleImage
	 */
	@XmlAttribute (name = "listStyleImage")
	public String getListStyleImage() {
		return listStyleImage;
	}

	/**
	 * @param listStyleImage
	 *            the listStyleImage to set
	 */
	public void setListStyleImage(String listStyleImage) {
		this.listStyleImage = listStyleImage;
	}

	/**
	 * @return the listStylePosition
	 */
	@XmlAttribute (name = "listStylePosition")
	public String getListStylePosition() {
		return listStylePosition;
	}

	/**
	 * @param listStylePosition
	 *            the listStylePosition to set
	 */
	public void setListStylePosition(String listStylePosition) {
		this.listStylePosition = listStylePosition;
	}

	/**
	 * @return the listStyleType
	 */
	@XmlAttribute (name = "listStyleType")
	public String getListStyleType() {
		return listStyleType;
	}

	/**
	 * @param listStyleType
	 *            the listStyleType to set
	 */
	public void setListStyleType(String listStyleType) {
		this.listStyleType = listStyleType;
	}

	/**
	 * @return the listStyle
	 */
	@XmlAttribute (name = "listStyle")
	public String getListStyle() {
		return listStyle;
	}

	/**
	 * @param listStyle
	 *            the listStyle to set
	 */
	public void setListStyle(String listStyle) {
		this.listStyle = listStyle;
	}

	/**
	 * @return the marginRight
	 */
	@XmlAttribute (name = "marginRight")
	public Long getMarginRight() {
		// The four margin longhands are Long while margin and all padding properties are String.
		// They therefore carry bare whole numbers with no unit: 10 is written as marginTop="10" in
		// XML and "marginTop":10 in JSON, never "10px". This returns null when unset, so unboxing
		// it straight into a long throws NullPointerException.
		return marginRight;
	}

	/**
	 * @param marginRight
	 *            the marginRight to set
	 */
	public void setMarginRight(Long marginRight) {
		// A fractional margin such as 2.5 cannot be held here, and neither can a unit or a keyword
		// like auto. Those only fit in the String margin shorthand.
		this.marginRight = marginRight;
	}

	/**
	 * @return the marginLeft
	 */
	@XmlAttribute (name = "marginLeft")
	public Long getMarginLeft() {
		return marginLeft;
	}

	/**
	 * @param marginLeft
	 *            the marginLeft to set
	 */
	public void setMarginLeft(Long marginLeft) {
		this.marginLeft = marginLeft;
	}

	/**
	 * @return the marginTop
	 */
	@XmlAttribute (name = "marginTop")
	public Long getMarginTop() {
		return marginTop;
	}

	/**
	 * @param marginTop
	 *            the marginTop to set
	 */
	public void setMarginTop(Long marginTop) {
		this.marginTop = marginTop;
	}

	/**
	 * @return the marginBottom
	 */
	@XmlAttribute (name = "marginBottom")
	public Long getMarginBottom() {
		return marginBottom;
	}

	/**
	 * @param marginBottom
	 *            the marginBottom to set
	 */
	public void setMarginBottom(Long marginBottom) {
		this.marginBottom = marginBottom;
	}

	/**
	 * @return the margin
	 */
	@XmlAttribute (name = "margin")
	public String getMargin() {
		return margin;
	}

	/**
	 * @param margin
	 *            the margin to set
	 */
	public void setMargin(String margin) {
		// The margin shorthand is a String and coexists with the Long longhands. For example,
		// margin "10px 5px" and marginTop 20 can both be present on the same instance, and both
		// are emitted.
		this.margin = margin;
	}

	/**
	 * @return the maxHeight
	 */
	@XmlAttribute (name = "maxHeight")
	public String getMaxHeight() {
		return maxHeight;
	}

	/**
	 * @param maxHeight
	 *            the maxHeight to set
	 */
	public void setMaxHeight(String maxHeight) {
		this.maxHeight = maxHeight;
	}

	/**
	 * @return the maxWidth
	 */
	@XmlAttribute (name = "maxWidth")
	public String getMaxWidth() {
		return maxWidth;
	}

	/**
	 * @param maxWidth
	 *            the maxWidth to set
	 */
	public void setMaxWidth(String maxWidth) {
		this.maxWidth = maxWidth;
	}

	/**
	 * @return the minHeight
	 */
	@XmlAttribute (name = "minHeight")
	public String getMinHeight() {
		return minHeight;
	}

	/**
	 * @param minHeight
	 *            the minHeight to set
	 */
	public void setMinHeight(String minHeight) {
		this.minHeight = minHeight;
	}

	/**
	 * @return the minWidth
	 */
	@XmlAttribute (name = "minWidth")
	public String getMinWidth() {
		return minWidth;
	}

	/**
	 * @param minWidth
	 *            the minWidth to set
	 */
	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}

	/**
	 * @return the orphans
	 */
	@XmlAttribute (name = "orphans")
	public String getOrphans() {
		return orphans;
	}

	/**
	 * @param orphans
	 *            the orphans to set
	 */
	public void setOrphans(String orphans) {
		// The value is a count but is held as a String, so JSON emits it quoted, such as "2"
		// rather than 2.
		this.orphans = orphans;
	}

	/**
	 * @return the outlineColor
	 */
	@XmlAttribute (name = "outlineColor")
	public String getOutlineColor() {
		return outlineColor;
	}

	/**
	 * @param outlineColor
	 *            the outlineColor to set
	 */
	public void setOutlineColor(String outlineColor) {
		this.outlineColor = outlineColor;
	}

	/**
	 * @return the outlineStyle
	 */
	@XmlAttribute (name = "outlineStyle")
	public String getOutlineStyle() {
		return outlineStyle;
	}

	/**
	 * @param outlineStyle
	 *            the outlineStyle to set
	 */
	public void setOutlineStyle(String outlineStyle) {
		this.outlineStyle = outlineStyle;
	}

	/**
	 * @return the outlineWidth
	 */
	@XmlAttribute (name = "outlineWidth")
	public String getOutlineWidth() {
		return outlineWidth;
	}

	/**
	 * @param outlineWidth
	 *            the outlineWidth to set
	 */
	public void setOutlineWidth(String outlineWidth) {
		this.outlineWidth = outlineWidth;
	}

	/**
	 * @return the outline
	 */
	@XmlAttribute (name = "outline")
	public String getOutline() {
		return outline;
	}

	/**
	 * @param outline
	 *            the outline to set
	 */
	public void setOutline(String outline) {
		this.outline = outline;
	}

	/**
	 * @return the overflow
	 */
	@XmlAttribute (name = "overflow")
	public String getOverflow() {
		return overflow;
	}

	/**
	 * @param overflow
	 *            the overflow to set
	 */
	public void setOverflow(String overflow) {
		this.overflow = overflow;
	}

	/**
	 * @return the paddingTop
	 */
	@XmlAttribute (name = "paddingTop")
	public String getPaddingTop() {
		return paddingTop;
	}

	/**
	 * @param paddingTop
	 *            the paddingTop to set
	 */
	public void setPaddingTop(String paddingTop) {
		// Unlike marginTop, padding values are strings, so they may carry units: "10px" is valid
		// here, whereas marginTop would take 10.
		this.paddingTop = paddingTop;
	}

	/**
	 * @return the paddingRight
	 */
	@XmlAttribute (name = "paddingRight")
	public String getPaddingRight() {
		return paddingRight;
	}

	/**
	 * @param paddingRight
	 *            the paddingRight to set
	 */
	public void setPaddingRight(String paddingRight) {
		this.paddingRight = paddingRight;
	}

	/**
	 * @return the paddingBottom
	 */
	@XmlAttribute (name = "paddingBottom")
	public String getPaddingBottom() {
		return paddingBottom;
	}

	/**
	 * @param paddingBottom
	 *            the paddingBottom to set
	 */
	public void setPaddingBottom(String paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	/**
	 * @return the paddingLeft
	 */
	@XmlAttribute (name = "paddingLeft")
	public String getPaddingLeft() {
		return paddingLeft;
	}

	/**
	 * @param paddingLeft
	 *            the paddingLeft to set
	 */
	public void setPaddingLeft(String paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	/**
	 * @return the padding
	 */
	@XmlAttribute (name = "padding")
	public String getPadding() {
		return padding;
	}

	/**
	 * @param padding
	 *            the padding to set
	 */
	public void setPadding(String padding) {
		this.padding = padding;
	}

	/**
	 * @return the pageBreakAfter
	 */
	@XmlAttribute (name = "pageBreakAfter")
	public String getPageBreakAfter() {
		return pageBreakAfter;
	}

	/**
	 * @param pageBreakAfter
	 *            the pageBreakAfter to set
	 */
	public void setPageBreakAfter(String pageBreakAfter) {
		this.pageBreakAfter = pageBreakAfter;
	}

	/**
	 * @return the pageBreakBefore
	 */
	@XmlAttribute (name = "pageBreakBefore")
	public String getPageBreakBefore() {
		return pageBreakBefore;
	}

	/**
	 * @param pageBreakBefore
	 *            the pageBreakBefore to set
	 */
	public void setPageBreakBefore(String pageBreakBefore) {
		this.pageBreakBefore = pageBreakBefore;
	}

	/**
	 * @return the pageBreakInside
	 */
	@XmlAttribute (name = "pageBreakInside")
	public String getPageBreakInside() {
		return pageBreakInside;
	}

	/**
	 * @param pageBreakInside
	 *            the pageBreakInside to set
	 */
	public void setPageBreakInside(String pageBreakInside) {
		this.pageBreakInside = pageBreakInside;
	}

	/**
	 * @return the pauseAfter
	 */
	@XmlAttribute (name = "pauseAfter")
	public String getPauseAfter() {
		return pauseAfter;
	}

	/**
	 * @param pauseAfter
	 *            the pauseAfter to set
	 */
	public void setPauseAfter(String pauseAfter) {
		this.pauseAfter = pauseAfter;
	}

	/**
	 * @return the pauseBefore
	 */
	@XmlAttribute (name = "pauseBefore")
	public String getPauseBefore() {
		return pauseBefore;
	}

	/**
	 * @param pauseBefore
	 *            the pauseBefore to set
	 */
	public void setPauseBefore(String pauseBefore) {
		this.pauseBefore = pauseBefore;
	}

	/**
	 * @return the pause
	 */
	@XmlAttribute (name = "pause")
	public String getPause() {
		return pause;
	}

	/**
	 * @param pause
	 *            the pause to set
	 */
	public void setPause(String pause) {
		this.pause = pause;
	}

	/**
	 * @return the pitchRange
	 */
	@XmlAttribute (name = "pitchRange")
	public String getPitchRange() {
		return pitchRange;
	}

	/**
	 * @param pitchRange
	 *            the pitchRange to set
	 */
	public void setPitchRange(String pitchRange) {
		this.pitchRange = pitchRange;
	}

	/**
	 * @return the pitch
	 */
	@XmlAttribute (name = "pitch")
	public String getPitch() {
		return pitch;
	}

	/**
	 * @param pitch
	 *            the pitch to set
	 */
	public void setPitch(String pitch) {
		this.pitch = pitch;
	}

	/**
	 * @return the playDuring
	 */
	@XmlAttribute (name = "playDuring")
	public String getPlayDuring() {
		return playDuring;
	}

	/**
	 * @param playDuring
	 *            the playDuring to set
	 */
	public void setPlayDuring(String playDuring) {
		this.playDuring = playDuring;
	}

	/**
	 * @return the position
	 */
	@XmlAttribute (name = "position")
	public String getPosition() {
		return position;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * @return the quotes
	 */
	@XmlAttribute (name = "quotes")
	public String getQuotes() {
		return quotes;
	}

	/**
	 * @param quotes
	 *            the quotes to set
	 */
	public void setQuotes(String quotes) {
		this.quotes = quotes;
	}

	/**
	 * @return the richness
	 */
	@XmlAttribute (name = "richness")
	public String getRichness() {
		return richness;
	}

	/**
	 * @param richness
	 *            the richness to set
	 */
	public void setRichness(String richness) {
		this.richness = richness;
	}

	/**
	 * @return the right
	 */
	@XmlAttribute (name = "right")
	public String getRight() {
		return right;
	}

	/**
	 * @param right
	 *            the right to set
	 */
	public void setRight(String right) {
		this.right = right;
	}

	/**
	 * @return the speakHeader
	 */
	@XmlAttribute (name = "speakHeader")
	public String getSpeakHeader() {
		return speakHeader;
	}

	/**
	 * @param speakHeader
	 *            the speakHeader to set
	 */
	public void setSpeakHeader(String speakHeader) {
		this.speakHeader = speakHeader;
	}

	/**
	 * @return the speakNumeral
	 */
	@XmlAttribute (name = "speakNumeral")
	public String getSpeakNumeral() {
		return speakNumeral;
	}

	/**
	 * @param speakNumeral
	 *            the speakNumeral to set
	 */
	public void setSpeakNumeral(String speakNumeral) {
		this.speakNumeral = speakNumeral;
	}

	/**
	 * @return the speakPunctuation
	 */
	@XmlAttribute (name = "speakPunctuation")
	public String getSpeakPunctuation() {
		return speakPunctuation;
	}

	/**
	 * @param speakPunctuation
	 *            the speakPunctuation to set
	 */
	public void setSpeakPunctuation(String speakPunctuation) {
		this.speakPunctuation = speakPunctuation;
	}

	/**
	 * @return the speak
	 */
	@XmlAttribute (name = "speak")
	public String getSpeak() {
		return speak;
	}

	/**
	 * @param speak
	 *            the speak to set
	 */
	public void setSpeak(String speak) {
		this.speak = speak;
	}

	/**
	 * @return the speechRate
	 */
	@XmlAttribute (name = "speechRate")
	public String getSpeechRate() {
		return speechRate;
	}

	/**
	 * @param speechRate
	 *            the speechRate to set
	 */
	public void setSpeechRate(String speechRate) {
		this.speechRate = speechRate;
	}

	/**
	 * @return the stress
	 */
	@XmlAttribute (name = "stress")
	public String getStress() {
		return stress;
	}

	/**
	 * @param stress
	 *            the stress to set
	 */
	public void setStress(String stress) {
		this.stress = stress;
	}

	/**
	 * @return the tableLayout
	 */
	@XmlAttribute (name = "tableLayout")
	public String getTableLayout() {
		return tableLayout;
	}

	/**
	 * @param tableLayout
	 *            the tableLayout to set
	 */
	public void setTableLayout(String tableLayout) {
		this.tableLayout = tableLayout;
	}

	/**
	 * @return the textAlign
	 */
	@XmlAttribute (name = "textAlign")
	public String getTextAlign() {
		return textAlign;
	}

	/**
	 * @param textAlign
	 *            the textAlign to set
	 */
	public void setTextAlign(String textAlign) {
		this.textAlign = textAlign;
	}

	/**
	 * @return the textDecoration
	 */
	@XmlAttribute (name = "textDecoration")
	public String getTextDecoration() {
		return textDecoration;
	}

	/**
	 * @param textDecoration
	 *            the textDecoration to set
	 */
	public void setTextDecoration(String textDecoration) {
		this.textDecoration = textDecoration;
	}

	/**
	 * @return the textIndent
	 */
	@XmlAttribute (name = "textIndent")
	public String getTextIndent() {
		return textIndent;
	}

	/**
	 * @param textIndent
	 *            the textIndent to set
	 */
	public void setTextIndent(String textIndent) {
		this.textIndent = textIndent;
	}

	/**
	 * @return the textTransform
	 */
	@XmlAttribute (name = "textTransform")
	public String getTextTransform() {
		return textTransform;
	}

	/**
	 * @param textTransform
	 *            the textTransform to set
	 */
	public void setTextTransform(String textTransform) {
		this.textTransform = textTransform;
	}

	/**
	 * @return the top
	 */
	@XmlAttribute (name = "top")
	public String getTop() {
		return top;
	}

	/**
	 * @param top
	 *            the top to set
	 */
	public void setTop(String top) {
		this.top = top;
	}

	/**
	 * @return the unicodeBidi
	 */
	@XmlAttribute (name = "unicodeBidi")
	public String getUnicodeBidi() {
		return unicodeBidi;
	}

	/**
	 * @param unicodeBidi
	 *            the unicodeBidi to set
	 */
	public void setUnicodeBidi(String unicodeBidi) {
		this.unicodeBidi = unicodeBidi;
	}

	/**
	 * @return the verticalAlign
	 */
	@XmlAttribute (name = "verticalAlign")
	public String getVerticalAlign() {
		return verticalAlign;
	}

	/**
	 * @param verticalAlign
	 *            the verticalAlign to set
	 */
	public void setVerticalAlign(String verticalAlign) {
		this.verticalAlign = verticalAlign;
	}

	/**
	 * @return the visibility
	 */
	@XmlAttribute (name = "visibility")
	public String getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility
	 *            the visibility to set
	 */
	public void setVisibility(String visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return the voiceFamily
	 */
	@XmlAttribute (name = "voiceFamily")
	public String getVoiceFamily() {
		return voiceFamily;
	}

	/**
	 * @param voiceFamily
	 *            the voiceFamily to set
	 */
	public void setVoiceFamily(String voiceFamily) {
		this.voiceFamily = voiceFamily;
	}

	/**
	 * @return the volume
	 */
	@XmlAttribute (name = "volume")
	public String getVolume() {
		return volume;
	}

	/**
	 * @param volume
	 *            the volume to set
	 */
	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * @return the whiteSpace
	 */
	@XmlAttribute (name = "whiteSpace")
	public String getWhiteSpace() {
		return whiteSpace;
	}

	/**
	 * @param whiteSpace
	 *            the whiteSpace to set
	 */
	public void setWhiteSpace(String whiteSpace) {
		this.whiteSpace = whiteSpace;
	}

	/**
	 * @return the widows
	 */
	@XmlAttribute (name = "widows")
	public String getWidows() {
		return widows;
	}

	/**
	 * @param widows
	 *            the widows to set
	 */
	public void setWidows(String widows) {
		// Like orphans, this count is a String and is emitted as a quoted JSON value.
		this.widows = widows;
	}

	/**
	 * @return the width
	 */
	@XmlAttribute (name = "width")
	public String getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @return the wordSpacing
	 */
	@XmlAttribute (name = "wordSpacing")
	public String getWordSpacing() {
		return wordSpacing;
	}

	/**
	 * @param wordSpacing
	 *            the wordSpacing to set
	 */
	public void setWordSpacing(String wordSpacing) {
		this.wordSpacing = wordSpacing;
	}

	/**
	 * @return the zIndex
	 */
	@XmlAttribute (name = "zIndex")
	public String getzIndex() {
		// The lower-case z after "get" is what makes Jackson derive the JSON key "zIndex". Jackson
		// 1 lower-cases every leading capital of the remaining name, so a getter named getZIndex
		// would emit "zindex" instead. The XML attribute name is fixed by the annotation either
		// way.
		return zIndex;
	}

	/**
	 * @param zIndex
	 *            the zIndex to set
	 */
	public void setzIndex(String zIndex) {
		// This setter has to keep the same spelling as getzIndex so that bean introspection pairs
		// the two into one read/write property named zIndex. If only one of them is renamed, the
		// getter becomes read-only and the setter becomes a separate, unannotated property.
		this.zIndex = zIndex;
	}

	/**
	 * @return the opacity
	 */
	@XmlAttribute (name = "opacity")
	public Double getOpacity() {
		// This returns null when unset, so unboxing to double without a check throws
		// NullPointerException. JAXB writes the value in xs:double form: 0.5 becomes
		// opacity="0.5".
		return opacity;
	}

	/**
	 * @param opacity
	 *            the opacity to set
	 */
	public void setOpacity(Double opacity) {
		// The value is stored as given with no clamping. A value of 1.5 or -1 is kept and written
		// out unchanged.
		this.opacity = opacity;
	}

	/**
	 * @return the align
	 */
	@XmlAttribute (name = "align")
	public String getAlign() {
		return align;
	}

	/**
	 * @param align
	 *            the align to set
	 */
	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * @return the x
	 */
	@XmlAttribute (name = "x")
	public Long getX() {
		return x;
	}

	/**
	 * @param x
	 *            the x to set
	 */
	public void setX(Long x) {
		// This is a Long, so it holds whole numbers only and is emitted as a bare JSON number.
		// When unset it is null and left out of the output.
		this.x = x;
	}

	/**
	 * @return the y
	 */
	@XmlAttribute (name = "y")
	public Long getY() {
		return y;
	}

	/**
	 * @param y
	 *            the y to set
	 */
	public void setY(Long y) {
		// Same rules as x: whole numbers only, and null when unset, so unboxing without a check
		// throws NullPointerException.
		this.y = y;
	}

	/**
	 * @return the spacingBottom
	 */
	@XmlAttribute (name = "spacingBottom")
	public Long getSpacingBottom() {
		return spacingBottom;
	}

	/**
	 * @param spacingBottom
	 *            the spacingBottom to set
	 */
	public void setSpacingBottom(Long spacingBottom) {
		// The spacing properties are Long, like the margin longhands. A value of 15 is written as
		// spacingBottom="15" with no unit.
		this.spacingBottom = spacingBottom;
	}

	/**
	 * @return the spacingLeft
	 */
	@XmlAttribute (name = "spacingLeft")
	public Long getSpacingLeft() {
		return spacingLeft;
	}

	/**
	 * @param spacingLeft
	 *            the spacingLeft to set
	 */
	public void setSpacingLeft(Long spacingLeft) {
		this.spacingLeft = spacingLeft;
	}

	/**
	 * @return the spacingRight
	 */
	@XmlAttribute (name = "spacingRight")
	public Long getSpacingRight() {
		return spacingRight;
	}

	/**
	 * @param spacingRight
	 *            the spacingRight to set
	 */
	public void setSpacingRight(Long spacingRight) {
		this.spacingRight = spacingRight;
	}

	/**
	 * @return the spacingTop
	 */
	@XmlAttribute (name = "spacingTop")
	public Long getSpacingTop() {
		return spacingTop;
	}

	/**
	 * @param spacingTop
	 *            the spacingTop to set
	 */
	public void setSpacingTop(Long spacingTop) {
		this.spacingTop = spacingTop;
	}

	// All style properties.

	private String backgroundAttachment;
	// The documented forms include names and #RRGGBB strings, but the value is not parsed. A
	// malformed colour is stored and emitted as is.
	private String backgroundColor;
	private String backgroundImage;
	/**
	 * Specifies where the background is positioned.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>bottom_center</li>
	 * <li>bottom_left</li>
	 * <li>bottom_right</li>
	 * <li>middle_center</li>
	 * <li>middle_left</li>
	 * <li>middle_right</li>
	 * <li>top_center</li>
	 * <li>top_left</li>
	 * <li>top_right</li>
	 * </ul>
	 * </li>
	 * <li>Default value: top_left</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String backgroundPosition;
	/**
	 * Specifies how the background image repeats.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>no_repeat</li>
	 * <li>repeat</li>
	 * <li>repeat_x</li>
	 * <li>repeat_y</li>
	 * </ul>
	 * </li>
	 * <li>Default value: repeat</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String backgroundRepeat;
	// This is the background shorthand. See its getter for how it coexists with the longhands.
	private String background;
	private String borderCollapse;
	private String borderColor;
	private String borderSpacing;
	private String borderStyle;
	private String borderTop;
	private String borderRight;
	private String borderBottom;
	private String borderLeft;
	private String borderTopColor;
	private String borderRightColor;
	private String borderBottomColor;
	private String borderLeftColor;
	private String borderTopWidth;
	private String borderRightWidth;
	private String borderBottomWidth;
	private String borderLeftWidth;
	private String borderWidth;
	// This is the border shorthand, held independently of every per-side and per-aspect border
	// field.
	private String border;
	private String bottom;
	private String captionSide;
	/**
	 * Specifies whether elements may float next to this one.
	 * The element may also be pushed down to clear past floating
	 * elements.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>both</li>
	 * <li>left</li>
	 * <li>none</li>
	 * <li>right</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String clear;
	/**
	 * Defines the left side, top side, width, and height of the
	 * clipping region. The top, right, bottom, and left properties
	 * are measured from the top-left corner of the border box.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>shape</li>
	 * <li>auto</li>
	 * <li>rect (top right bottom left)</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to positioned elements, overflow:scroll</li>
	 * </ul>
	 */
	private String clip;
	/**
	 * Describes the color of an element's text. Parent elements
	 * in the document hierarchy with a defined color will inherit
	 * the color.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>name</li>
	 * <li>#RRGGBB</li>
	 * </ul>
	 * </li>
	 * <li>Default value: Varies by browser</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String color;
	/**
	 * Generates content in a specified location in a document.
	 * To control this content, use :before and :after pseudo classes.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>attr(X)</li>
	 * <li>Counters</li>
	 * <li>&quot;HTML code&quot;
	 * <li>&quot;text string&quot;
	 * <li>&quot;\00-09*?&quot; (where &quot;00-09*?&quot;
	 * is an ISO 10646 [ISO10646] character &quot;XXXXXX&quot;)</li>
	 * <li>[ &quot;content-text&quot; | attr(X) | counter | url(X)
	 * | close-quote | no-close-quote | open-quote | no-open-quote
	 * ]+ <br/>
	 * <li>inherit</li>
	 * <li>none</li>
	 * <li>normal</li>
	 * <li>url(X)</li>
	 * </li>
	 * </ul>
	 * </li>
	 * <li>Applies to :before and :after pseudo elements</li>
	 * <li>See Also: :after and :before pseudo elements</li>
	 * </ul>
	 */
	private String content;
	/**
	 * Specifies a counter on an element.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>? identifier number (number identifier number)</li>
	 * <li>inherit</li>
	 * <li>none</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String counterIncrement;
	// This is held as free text. The counter name and number are not split or validated.
	private String counterReset;
	private String cueAfter;
	/**
	 * Specifies a background sound or a sound to be played right
	 * before an element.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>[ ? | uri ]</li>
	 * <li>inherit</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String cueBefore;
	// This is the cue shorthand, stored separately from cueBefore and cueAfter. Setting it leaves
	// those unchanged.
	private String cue;
	/**
	 * Identifies the cursor shown above an element. The value of
	 * the property indicates the mouse cursor that appears for
	 * the element.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>?</li>
	 * <li>crosshair</li>
	 * <li>default</li>
	 * <li>e-resize</li>
	 * <li>help</li>
	 * <li>move</li>
	 * <li>n-resize</li>
	 * <li>ne-resize</li>
	 * <li>nw-resize</li>
	 * <li>pointer</li>
	 * <li>s-resize</li>
	 * <li>se-resize</li>
	 * <li>sw-resize</li>
	 * <li>text</li>
	 * <li>w-resize</li>
	 * <li>auto</li>
	 * <li>url(X)</li>
	 * <li>inherit</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String cursor;
	/**
	 * Defines the direction of text, table columns, and horizontal
	 * overflow.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>ltr</li>
	 * <li>rtl</li>
	 * </ul>
	 * </li>
	 * <li>Default value: ltr</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String direction;
	/**
	 * Specifies how an element is rendered. Elements can be displayed
	 * as blocks, lines, or list items.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>block</li>
	 * <li>inline</li>
	 * <li>list-item</li>
	 * <li>none</li>
	 * </ul>
	 * </li>
	 * <li>Default value: inline</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String display;
	/**
	 * Specifies the angle from the horizontal plane from where
	 * the sound appears to originate.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>level</li>
	 * <li>number Xdeg</li>
	 * <li>below</li>
	 * <li>above</li>
	 * <li>lower</li>
	 * <li>higher</li>
	 * </ul>
	 * </li>
	 * <li>Default value: level
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String elevation;
	/**
	 * If a table is empty, then specifies whether or not to draw
	 * borders around that table.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>hide</li>
	 * <li>show</li>
	 * </ul>
	 * </li>
	 * <li>Default value: show</li>
	 * <li>Applies to table cells</li>
	 * </ul>
	 */
	private String emptyCells;
	/**
	 * Specifies the font to be used for the text in an element.
	 * <ul>Valid values:
	 * <li>sans-serif</li>
	 * <li>serif</li>
	 * <li>monospace</li>
	 * <li>A specific font, name which must be in quotes. If the
	 * name of the font is on your viewer's machine, the specific
	 * form of the font that you specify appears. If the font is
	 * not on your viewer's machine, then the font with which to
	 * render the text is based on your viewer's settings.</li>
	 * <li>Default value: Varies depending upon browser</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String fontFamily;
	/**
	 * Specifies the size of text on it's parent element. If there
	 * is no specified font size, the parent element inherits it's
	 * size.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>smaller, larger</li>
	 * <li>number U</li>
	 * <li>xx-small, x-small, small, medium, large, x-large, xx-large
	 * </li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: Varies by browser</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String fontSize;
	/**
	 * This setting allows web pages to display text in italics.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>italic</li>
	 * <li>normal</li>
	 * <li>oblique</li>
	 * </ul>
	 * </li>
	 * <li>Default value: normal</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String fontStyle;
	/**
	 * This setting is an alternative to the font style property.
	 * Display text in small caps.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>normal</li>
	 * <li>small-caps</li>
	 * </ul>
	 * </li>
	 * <li>Default value: normal</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String fontVariant;
	/**
	 * Specifies that text be displayed in bold or lighter
	 * weight letters.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>bold</li>
	 * <li>bolder</li>
	 * <li>lighter</li>
	 * <li>normal</li>
	 * </ul>
	 * </li>
	 * <li>Default value: normal</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String fontWeight;
	/**
	 * This property is a shorthand method for setting the following
	 * attributes in one statement: Font style, Font Weight, Font Size,
	 * Line Height, Font Family.
	 * <ul>
	 * <li>Valid values: See other property definitions</li>
	 * <li>Default value: See individual properties</li>
	 * </ul>
	 */
	private String font;
	/**
	 * Specifies the content height of boxes that are generated by
	 * block-level and replaced elements.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>height</li>
	 * <li>auto</li>
	 * <li>length U</li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to block-level and replaced elements</li>
	 * </ul>
	 */
	private String height;
	/**
	 * Specifies how far an absolutely positioned box's left margin
	 * edge is offset to the right of the left edge of the box's
	 * containing block.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>auto</li>
	 * <li>length</li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to positioned elements</li>
	 * </ul>
	 */
	private String left;
	/**
	 * Defines the standard spacing between characters in text.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>normal</li>
	 * <li>length</li>
	 * </ul>
	 * </li>
	 * <li>Default value: normal</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String letterSpacing;
	/**
	 * Sets the line height of text. Line height is the distance
	 * between text baselines.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>length U</li>
	 * <li>normal</li>
	 * <li>number</li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: normal</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String lineHeight;
	/**
	 * Specifies whether an image is used as the list item marker.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>none</li>
	 * <li>url(<i>X</i>)</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to list items</li>
	 * </ul>
	 */
	private String listStyleImage;
	/**
	 * Specify the position of the bullet point for the list items.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>inside</li>
	 * <li>outside</li>
	 * </ul>
	 * </li>
	 * <li>Default value: outside</li>
	 * <li>Applies to lists</li>
	 * </ul>
	 */
	private String listStylePosition;
	/**
	 * Specifies the type of the list item marker.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>none</li>
	 * <li>disc</li>
	 * <li>circle</li>
	 * <li>square</li>
	 * </ul>
	 * </li>
	 * <li>Default value: disc</li>
	 * <li>Applies to all ul elements</li>
	 * </ul>
	 */
	private String listStyleType;
	/**
	 * Sets all the properties for a list in one declaration. Missing
	 * values are set to their default values.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>&quot;list-style-type&quot; configuration value</li>
	 * <li>&quot;list-style-image&quot; configuration value</li>
	 * <li>&quot;list-style-position&quot; configuration value</li>
	 * </ul>
	 * </li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String listStyle;
	// The margin longhands are Long, not String. Changing one of them to String would change its
	// JSON value from a number to a quoted string.
	private Long marginRight;
	private Long marginLeft;
	private Long marginTop;
	private Long marginBottom;
	// The shorthand stays a String so that it can carry units and several values.
	private String margin;
	private String maxHeight;
	private String maxWidth;
	private String minHeight;
	private String minWidth;
	private String orphans;
	private String outlineColor;
	private String outlineStyle;
	private String outlineWidth;
	private String outline;
	/**
	 * Defines what occurs if an element's content is too big to
	 * fit in a block.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>hidden</li>
	 * <li>scroll</li>
	 * <li>visible</li>
	 * </ul>
	 * </li>
	 * <li>Default value: visible</li>
	 * <li>Applies to block-level and replaced elements</li>
	 * </ul>
	 */
	private String overflow;
	private String paddingTop;
	private String paddingRight;
	private String paddingBottom;
	private String paddingLeft;
	private String padding;
	private String pageBreakAfter;
	/**
	 * Forces page breaks before an element.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>always</li>
	 * <li>auto</li>
	 * <li>avoid</li>
	 * <li>left</li>
	 * <li>right</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to block-level elements</li>
	 * </ul>
	 */
	private String pageBreakBefore;
	/**
	 * Specifies how page breaks are inserted inside a box.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>auto</li>
	 * <li>avoid</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to block-level elements</li>
	 * </ul>
	 */
	private String pageBreakInside;
	/**
	 * Specifies the length of a pause after a sound.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>length</li>
	 * <li>percent %</li>
	 * <li>infinite</li>
	 * <li>time</li>
	 * </ul>
	 * </li>
	 * <li>Default value: 0</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String pauseAfter;
	private String pauseBefore;
	// This is the pause shorthand, independent of pauseBefore and pauseAfter.
	private String pause;
	private String pitchRange;
	private String pitch;
	private String playDuring;
	/**
	 * Specifies how an element is positioned in a document.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>absolute</li>
	 * <li>fixed</li>
	 * <li>relative</li>
	 * <li>static</li>
	 * </ul>
	 * </li>
	 * <li>Default value: static</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String position;
	/**
	 * Sets the quotation marks that are inserted around quotes.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>[&quot;&quot; &quot;&quot;]+</li>
	 * <li>inherit</li>
	 * <li>none</li>
	 * </ul>
	 * </li>
	 * <li>Default value: varies by browser</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String quotes;
	private String richness;
	/**
	 * Specifies the offset for a positioned box from the right
	 * side of the containing block.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>auto</li>
	 * <li>percent %</li>
	 * <li>length</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to positioned elements</li>
	 * </ul>
	 */
	private String right;
	private String speakHeader;
	private String speakNumeral;
	private String speakPunctuation;
	private String speak;
	private String speechRate;
	private String stress;
	/**
	 * Specifies how the cell, row, and column borders for a table
	 * are determined.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>auto</li>
	 * <li>fixed</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to tables, inline tables</li>
	 * </ul>
	 */
	private String tableLayout;
	/**
	 * Determines horizontal position of text in an element.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>center</li>
	 * <li>justify</li>
	 * <li>left</li>
	 * <li>right</li>
	 * </ul>
	 * </li>
	 * <li>Default value: <i>left</i></li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String textAlign;
	/**
	 * Indicates horizontal lines on a text. A color may be specified.
	 * This property is non-inherited, but its value should propagate
	 * to the affected descendant elements.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>blink</li>
	 * <li>line-through</li>
	 * <li>none</li>
	 * <li>overline</li>
	 * <li>underline</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String textDecoration;
	/**
	 * Specifies the amount of indentation that appears before
	 * the first formatted line of text. This property does not
	 * include text that is not the first one in a block.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>length</li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: 0%</li>
	 * <li>Applies to block-level elements</li>
	 * </ul>
	 */
	private String textIndent;
	/**
	 * Specifies how text is capitalized.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>capitalize</li>
	 * <li>lowercase</li>
	 * <li>none</li>
	 * <li>uppercase</li>
	 * </ul>
	 * </li>
	 * <li>Default value: none</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String textTransform;
	/**
	 * Specifies how far a box's top margin edge is offset
	 * below the top edge of the box's containing block.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>auto</li>
	 * <li>length</li>
	 * <li>percent %</li>
	 * </ul>
	 * </li>
	 * <li>Default value: auto</li>
	 * <li>Applies to positioned elements</li>
	 * </ul>
	 */
	private String top;
	private String unicodeBidi;
	/**
	 * Aligns the baseline of the element with the baseline
	 * of the parent box.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>baseline</li>
	 * <li>bottom</li>
	 * <li>middle</li>
	 * <li>sub</li>
	 * <li>super</li>
	 * <li>text-bottom</li>
	 * <li>text-top</li>
	 * <li>top</li>
	 * <li>percent</li>
	 * </ul>
	 * </li>
	 * <li>Default value: baseline</li>
	 * <li>Applies to Inline elements, table cells</li>
	 * </ul>
	 */
	private String verticalAlign;
	/**
	 * Specifies whether the element generates a box, or occupies
	 * space (reserved for painting content).
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>visible</li>
	 * <li>hidden</li>
	 * <li>collapse</li>
	 * </ul>
	 * </li>
	 * <li>Default value: visible</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String visibility;
	/**
	 * Specifies the name that applies to the speech voice.
	 * <ul>
	 * <li>Valid values:
	 * <ul>
	 * <li>child</li>
	 * <li>female</li>
	 * <li>male</li>
	 * </ul>
	 * </li>
	 * <li>Default value: browser-dependent</li>
	 * <li>Applies to all elements</li>
	 * </ul>
	 */
	private String voiceFamily;
	private String volume;
	private String whiteSpace;
	private String widows;
	private String width;
	private String wordSpacing;
	// This is stored as a String even though it is usually numeric, so a keyword such as auto
	// fits. JSON emits it quoted: "5", not 5.
	private String zIndex;
	// This is the only Double-typed property. Its XML and JSON output uses the decimal form of the
	// value.
	private Double opacity;
	private String align;
	// Both coordinates are Long, so positions are whole numbers and null when unset.
	private Long x;
	private Long y;
	// The four spacing fields are Long and, like the margin longhands, carry no unit.
	private Long spacingBottom;
	private Long spacingLeft;
	private Long spacingRight;
	// No constructor is declared, so the implicit public no-argument constructor is what JAXB and
	// Jackson use to create instances when reading. Adding a constructor with parameters removes
	// it unless a no-argument one is written explicitly as well.
	private Long spacingTop;

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Only color, fontWeight, fontSize and fontFamily appear here, so two styles that differ
		// only in, say, border print the same. Unset fields print as the text null. A style with
		// only color "#FF0000" set prints: Style [color=#FF0000, fontWeight=null, fontSize=null,
		// fontFamily=null].
		return "Style [color=" + color + ", fontWeight=" + fontWeight
				+ ", fontSize=" + fontSize + ", fontFamily=" + fontFamily
				+ "]";
	}
}
