/*
 * Holds the hover-state style of a chart menu item as a flat bag of optional values, one per style
 * property, and exposes them to XML binding and JSON serialization. Callers create an instance,
 * call the setters they need and hand the object to a marshaller or mapper, which reads every
 * value back through the getters. Nearly every value is free text. The margins, x, y and the four
 * spacing values are whole numbers, and opacity is a decimal. A property that is never set stays
 * null and is left out of both the XML and the JSON output, so an empty instance marshals to a
 * bare element and an empty JSON object. Nothing in the class validates, combines or interprets
 * any value.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Names the XML element that JAXB writes for this object. Every getter below is marked as an
 * attribute, so each set property becomes an attribute of this one element, with no child
 * elements. For example, an instance with only color and fontWeight set marshals to a single
 * menuItemHoverStyle element carrying just those two attributes.
 */
@XmlRootElement(name = "menuItemHoverStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MenuItemHoverStyle implements IServicePayload {
    /**
     * Fixes the stream version id, so that if instances go through Java serialization, adding or
     * removing a property does not by itself make earlier streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field uses a boxed or reference type (String, Long or Double) rather than a primitive,
     * so null can mean "not specified" and differ from zero. That distinction is what lets the
     * NON_NULL rule and JAXB's handling of null attributes leave unset properties out entirely; a
     * primitive long would always emit 0.
     */
    private String azimuth;
    private String backgroundAttachment;
    /**
     * The individual background properties and the background shorthand below are independent
     * fields. Setting one does not clear or update the others, and if both are set both are
     * emitted, so whatever reads the output decides which one wins.
     */
    private String backgroundColor;
    private String backgroundImage;
    private String backgroundPosition;
    private String backgroundRepeat;
    private String background;
    private String borderCollapse;
    private String borderColor;
    private String borderSpacing;
    private String borderStyle;
    /**
     * Each side of the border has a shorthand string plus separate color and width strings, along
     * with the all-sides borderColor, borderWidth and border values. The class keeps all of them
     * side by side with no precedence. For example, borderTop and borderTopColor can both be set,
     * and both appear in the output exactly as given.
     */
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
    private String border;
    private String bottom;
    private String captionSide;
    private String clear;
    private String clip;
    /**
     * Text color stays a plain string; the class does not parse or check color syntax, so any text
     * passes through unchanged.
     */
    private String color;
    private String content;
    private String counterIncrement;
    private String counterReset;
    /**
     * The aural properties that follow (cue, elevation, pause, pitch, speak and the rest) are
     * stored and emitted like every other string. No code in this class reads them.
     */
    private String cueAfter;
    private String cueBefore;
    private String cue;
    private String cursor;
    private String direction;
    private String display;
    private String elevation;
    private String emptyCells;
    /**
     * Font family, size, style, variant and weight sit beside the font shorthand at the end of
     * this group. As with the other shorthand pairs, nothing keeps them consistent with each
     * other.
     */
    private String fontFamily;
    private String fontSize;
    private String fontStyle;
    private String fontVariant;
    private String fontWeight;
    private String font;
    private String height;
    private String left;
    private String letterSpacing;
    private String lineHeight;
    private String listStyleImage;
    private String listStylePosition;
    private String listStyleType;
    private String listStyle;
    /**
     * The four side margins are whole numbers, while the margin shorthand below is a string. A
     * side margin can only carry a bare integer such as 5, which marshals as marginRight="5" and
     * serializes as the JSON number 5. A value with a unit, such as 10px, cannot be stored here
     * and has to go through the margin string.
     */
    private Long marginRight;
    private Long marginLeft;
    private Long marginTop;
    private Long marginBottom;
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
    private String overflow;
    /**
     * Unlike the margins, all four side paddings and the padding shorthand are strings, so they
     * can carry units and keywords. Changing either group's type changes both the accessor
     * signatures and the form the values take in JSON, where numbers are written without quotes
     * and strings with them.
     */
    private String paddingTop;
    private String paddingRight;
    private String paddingBottom;
    private String paddingLeft;
    private String padding;
    private String pageBreakAfter;
    private String pageBreakBefore;
    private String pageBreakInside;
    private String pauseAfter;
    private String pauseBefore;
    private String pause;
    private String pitchRange;
    private String pitch;
    private String playDuring;
    private String position;
    private String quotes;
    private String richness;
    private String right;
    private String speakHeader;
    private String speakNumeral;
    private String speakPunctuation;
    private String speak;
    private String speechRate;
    private String stress;
    private String tableLayout;
    private String textAlign;
    private String textDecoration;
    private String textIndent;
    private String textTransform;
    private String top;
    private String unicodeBidi;
    private String verticalAlign;
    private String visibility;
    private String voiceFamily;
    private String volume;
    private String whiteSpace;
    private String widows;
    private String width;
    private String wordSpacing;
    /**
     * Stored as a string, so values are not limited to integers and are emitted as quoted JSON
     * text.
     */
    private String zIndex;
    /**
     * Opacity is the only decimal field. No range is enforced: setOpacity(0.5) is emitted as 0.5,
     * and a value such as 2.0 or -1.0 is stored and emitted just the same.
     */
    private Double opacity;
    private String align;
    /**
     * x and y are whole-number offsets with no bounds check. Negative values are kept as given,
     * and null means the property is left out rather than set to zero.
     */
    private Long x;
    private Long y;
    /**
     * The four spacing values are whole numbers, stored separately from the margin and padding
     * fields; nothing here derives one from another.
     */
    private Long spacingBottom;
    private Long spacingLeft;
    private Long spacingRight;
    private Long spacingTop;

    /**
     * Putting the JAXB annotation on the getter rather than the field makes JAXB bind the property
     * through this getter and its matching setter. Each annotated getter therefore needs a setter
     * of the same type for the value to come back in when unmarshalling.
     */
    @XmlAttribute(name = "azimuth")
    public String getAzimuth() {
        return this.azimuth;
    }

    /**
     * Every setter stores its argument as it is, with no trimming, validation or copying. Passing
     * null removes the property from later XML and JSON output, while an empty string keeps it in
     * the output as an empty value.
     */
    public void setAzimuth( String azimuth ) {
        this.azimuth = azimuth;
    }

    /**
     * The attribute name given here is what appears in the XML. Renaming the getter alone does not
     * change the XML attribute name, but under Jackson's default bean naming it does change the
     * JSON key, which is taken from the accessor name.
     */
    @XmlAttribute(name = "backgroundAttachment")
    public String getBackgroundAttachment() {
        return this.backgroundAttachment;
    }

    public void setBackgroundAttachment( String backgroundAttachment ) {
        this.backgroundAttachment = backgroundAttachment;
    }

    @XmlAttribute(name = "backgroundColor")
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor( String backgroundColor ) {
        this.backgroundColor = backgroundColor;
    }

    @XmlAttribute(name = "backgroundImage")
    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public void setBackgroundImage( String backgroundImage ) {
        this.backgroundImage = backgroundImage;
    }

    @XmlAttribute(name = "backgroundPosition")
    public String getBackgroundPosition() {
        return this.backgroundPosition;
    }

    public void setBackgroundPosition( String backgroundPosition ) {
        this.backgroundPosition = backgroundPosition;
    }

    @XmlAttribute(name = "backgroundRepeat")
    public String getBackgroundRepeat() {
        return this.backgroundRepeat;
    }

    public void setBackgroundRepeat( String backgroundRepeat ) {
        this.backgroundRepeat = backgroundRepeat;
    }

    /**
     * Read independently of the specific background values above; marshalling writes whichever of
     * them are non-null.
     */
    @XmlAttribute(name = "background")
    public String getBackground() {
        return this.background;
    }

    public void setBackground( String background ) {
        this.background = background;
    }

    @XmlAttribute(name = "borderCollapse")
    public String getBorderCollapse() {
        return this.borderCollapse;
    }

    public void setBorderCollapse( String borderCollapse ) {
        this.borderCollapse = borderCollapse;
    }

    @XmlAttribute(name = "borderColor")
    public String getBorderColor() {
        return this.borderColor;
    }

    public void setBorderColor( String borderColor ) {
        this.borderColor = borderColor;
    }

    @XmlAttribute(name = "borderSpacing")
    public String getBorderSpacing() {
        return this.borderSpacing;
    }

    public void setBorderSpacing( String borderSpacing ) {
        this.borderSpacing = borderSpacing;
    }

    @XmlAttribute(name = "borderStyle")
    public String getBorderStyle() {
        return this.borderStyle;
    }

    public void setBorderStyle( String borderStyle ) {
        this.borderStyle = borderStyle;
    }

    @XmlAttribute(name = "borderTop")
    public String getBorderTop() {
        return this.borderTop;
    }

    public void setBorderTop( String borderTop ) {
        this.borderTop = borderTop;
    }

    @XmlAttribute(name = "borderRight")
    public String getBorderRight() {
        return this.borderRight;
    }

    public void setBorderRight( String borderRight ) {
        this.borderRight = borderRight;
    }

    @XmlAttribute(name = "borderBottom")
    public String getBorderBottom() {
        return this.borderBottom;
    }

    public void setBorderBottom( String borderBottom ) {
        this.borderBottom = borderBottom;
    }

    @XmlAttribute(name = "borderLeft")
    public String getBorderLeft() {
        return this.borderLeft;
    }

    public void setBorderLeft( String borderLeft ) {
        this.borderLeft = borderLeft;
    }

    @XmlAttribute(name = "borderTopColor")
    public String getBorderTopColor() {
        return this.borderTopColor;
    }

    public void setBorderTopColor( String borderTopColor ) {
        this.borderTopColor = borderTopColor;
    }

    @XmlAttribute(name = "borderRightColor")
    public String getBorderRightColor() {
        return this.borderRightColor;
    }

    public void setBorderRightColor( String borderRightColor ) {
        this.borderRightColor = borderRightColor;
    }

    @XmlAttribute(name = "borderBottomColor")
    public String getBorderBottomColor() {
        return this.borderBottomColor;
    }

    public void setBorderBottomColor( String borderBottomColor ) {
        this.borderBottomColor = borderBottomColor;
    }

    @XmlAttribute(name = "borderLeftColor")
    public String getBorderLeftColor() {
        return this.borderLeftColor;
    }

    public void setBorderLeftColor( String borderLeftColor ) {
        this.borderLeftColor = borderLeftColor;
    }

    @XmlAttribute(name = "borderTopWidth")
    public String getBorderTopWidth() {
        return this.borderTopWidth;
    }

    public void setBorderTopWidth( String borderTopWidth ) {
        this.borderTopWidth = borderTopWidth;
    }

    @XmlAttribute(name = "borderRightWidth")
    public String getBorderRightWidth() {
        return this.borderRightWidth;
    }

    public void setBorderRightWidth( String borderRightWidth ) {
        this.borderRightWidth = borderRightWidth;
    }

    @XmlAttribute(name = "borderBottomWidth")
    public String getBorderBottomWidth() {
        return this.borderBottomWidth;
    }

    public void setBorderBottomWidth( String borderBottomWidth ) {
        this.borderBottomWidth = borderBottomWidth;
    }

    @XmlAttribute(name = "borderLeftWidth")
    public String getBorderLeftWidth() {
        return this.borderLeftWidth;
    }

    public void setBorderLeftWidth( String borderLeftWidth ) {
        this.borderLeftWidth = borderLeftWidth;
    }

    @XmlAttribute(name = "borderWidth")
    public String getBorderWidth() {
        return this.borderWidth;
    }

    public void setBorderWidth( String borderWidth ) {
        this.borderWidth = borderWidth;
    }

    /**
     * Returns only the shorthand value that was set on this object. It is never rebuilt from the
     * per-side border fields.
     */
    @XmlAttribute(name = "border")
    public String getBorder() {
        return this.border;
    }

    public void setBorder( String border ) {
        this.border = border;
    }

    @XmlAttribute(name = "bottom")
    public String getBottom() {
        return this.bottom;
    }

    public void setBottom( String bottom ) {
        this.bottom = bottom;
    }

    @XmlAttribute(name = "captionSide")
    public String getCaptionSide() {
        return this.captionSide;
    }

    public void setCaptionSide( String captionSide ) {
        this.captionSide = captionSide;
    }

    @XmlAttribute(name = "clear")
    public String getClear() {
        return this.clear;
    }

    public void setClear( String clear ) {
        this.clear = clear;
    }

    @XmlAttribute(name = "clip")
    public String getClip() {
        return this.clip;
    }

    public void setClip( String clip ) {
        this.clip = clip;
    }

    @XmlAttribute(name = "color")
    public String getColor() {
        return this.color;
    }

    public void setColor( String color ) {
        this.color = color;
    }

    @XmlAttribute(name = "content")
    public String getContent() {
        return this.content;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    @XmlAttribute(name = "counterIncrement")
    public String getCounterIncrement() {
        return this.counterIncrement;
    }

    public void setCounterIncrement( String counterIncrement ) {
        this.counterIncrement = counterIncrement;
    }

    @XmlAttribute(name = "counterReset")
    public String getCounterReset() {
        return this.counterReset;
    }

    public void setCounterReset( String counterReset ) {
        this.counterReset = counterReset;
    }

    @XmlAttribute(name = "cueAfter")
    public String getCueAfter() {
        return this.cueAfter;
    }

    public void setCueAfter( String cueAfter ) {
        this.cueAfter = cueAfter;
    }

    @XmlAttribute(name = "cueBefore")
    public String getCueBefore() {
        return this.cueBefore;
    }

    public void setCueBefore( String cueBefore ) {
        this.cueBefore = cueBefore;
    }

    @XmlAttribute(name = "cue")
    public String getCue() {
        return this.cue;
    }

    public void setCue( String cue ) {
        this.cue = cue;
    }

    @XmlAttribute(name = "cursor")
    public String getCursor() {
        return this.cursor;
    }

    public void setCursor( String cursor ) {
        this.cursor = cursor;
    }

    @XmlAttribute(name = "direction")
    public String getDirection() {
        return this.direction;
    }

    public void setDirection( String direction ) {
        this.direction = direction;
    }

    @XmlAttribute(name = "display")
    public String getDisplay() {
        return this.display;
    }

    public void setDisplay( String display ) {
        this.display = display;
    }

    @XmlAttribute(name = "elevation")
    public String getElevation() {
        return this.elevation;
    }

    public void setElevation( String elevation ) {
        this.elevation = elevation;
    }

    @XmlAttribute(name = "emptyCells")
    public String getEmptyCells() {
        return this.emptyCells;
    }

    public void setEmptyCells( String emptyCells ) {
        this.emptyCells = emptyCells;
    }

    @XmlAttribute(name = "fontFamily")
    public String getFontFamily() {
        return this.fontFamily;
    }

    public void setFontFamily( String fontFamily ) {
        this.fontFamily = fontFamily;
    }

    @XmlAttribute(name = "fontSize")
    public String getFontSize() {
        return this.fontSize;
    }

    public void setFontSize( String fontSize ) {
        this.fontSize = fontSize;
    }

    @XmlAttribute(name = "fontStyle")
    public String getFontStyle() {
        return this.fontStyle;
    }

    public void setFontStyle( String fontStyle ) {
        this.fontStyle = fontStyle;
    }

    @XmlAttribute(name = "fontVariant")
    public String getFontVariant() {
        return this.fontVariant;
    }

    public void setFontVariant( String fontVariant ) {
        this.fontVariant = fontVariant;
    }

    @XmlAttribute(name = "fontWeight")
    public String getFontWeight() {
        return this.fontWeight;
    }

    public void setFontWeight( String fontWeight ) {
        this.fontWeight = fontWeight;
    }

    @XmlAttribute(name = "font")
    public String getFont() {
        return this.font;
    }

    public void setFont( String font ) {
        this.font = font;
    }

    @XmlAttribute(name = "height")
    public String getHeight() {
        return this.height;
    }

    public void setHeight( String height ) {
        this.height = height;
    }

    @XmlAttribute(name = "left")
    public String getLeft() {
        return this.left;
    }

    public void setLeft( String left ) {
        this.left = left;
    }

    @XmlAttribute(name = "letterSpacing")
    public String getLetterSpacing() {
        return this.letterSpacing;
    }

    public void setLetterSpacing( String letterSpacing ) {
        this.letterSpacing = letterSpacing;
    }

    @XmlAttribute(name = "lineHeight")
    public String getLineHeight() {
        return this.lineHeight;
    }

    public void setLineHeight( String lineHeight ) {
        this.lineHeight = lineHeight;
    }

    @XmlAttribute(name = "listStyleImage")
    public String getListStyleImage() {
        return this.listStyleImage;
    }

    public void setListStyleImage( String listStyleImage ) {
        this.listStyleImage = listStyleImage;
    }

    @XmlAttribute(name = "listStylePosition")
    public String getListStylePosition() {
        return this.listStylePosition;
    }

    public void setListStylePosition( String listStylePosition ) {
        this.listStylePosition = listStylePosition;
    }

    @XmlAttribute(name = "listStyleType")
    public String getListStyleType() {
        return this.listStyleType;
    }

    public void setListStyleType( String listStyleType ) {
        this.listStyleType = listStyleType;
    }

    @XmlAttribute(name = "listStyle")
    public String getListStyle() {
        return this.listStyle;
    }

    public void setListStyle( String listStyle ) {
        this.listStyle = listStyle;
    }

    /**
     * Returns a Long rather than a long so that an unset margin reads as null. Callers that unbox
     * the result must check for null first, or unboxing throws a NullPointerException.
     */
    @XmlAttribute(name = "marginRight")
    public Long getMarginRight() {
        return this.marginRight;
    }

    public void setMarginRight( Long marginRight ) {
        this.marginRight = marginRight;
    }

    @XmlAttribute(name = "marginLeft")
    public Long getMarginLeft() {
        return this.marginLeft;
    }

    public void setMarginLeft( Long marginLeft ) {
        this.marginLeft = marginLeft;
    }

    @XmlAttribute(name = "marginTop")
    public Long getMarginTop() {
        return this.marginTop;
    }

    public void setMarginTop( Long marginTop ) {
        this.marginTop = marginTop;
    }

    @XmlAttribute(name = "marginBottom")
    public Long getMarginBottom() {
        return this.marginBottom;
    }

    public void setMarginBottom( Long marginBottom ) {
        this.marginBottom = marginBottom;
    }

    /**
     * Holds the full shorthand text, kept separately from the numeric side margins; neither form
     * is computed from the other.
     */
    @XmlAttribute(name = "margin")
    public String getMargin() {
        return this.margin;
    }

    public void setMargin( String margin ) {
        this.margin = margin;
    }

    @XmlAttribute(name = "maxHeight")
    public String getMaxHeight() {
        return this.maxHeight;
    }

    public void setMaxHeight( String maxHeight ) {
        this.maxHeight = maxHeight;
    }

    @XmlAttribute(name = "maxWidth")
    public String getMaxWidth() {
        return this.maxWidth;
    }

    public void setMaxWidth( String maxWidth ) {
        this.maxWidth = maxWidth;
    }

    @XmlAttribute(name = "minHeight")
    public String getMinHeight() {
        return this.minHeight;
    }

    public void setMinHeight( String minHeight ) {
        this.minHeight = minHeight;
    }

    @XmlAttribute(name = "minWidth")
    public String getMinWidth() {
        return this.minWidth;
    }

    public void setMinWidth( String minWidth ) {
        this.minWidth = minWidth;
    }

    @XmlAttribute(name = "orphans")
    public String getOrphans() {
        return this.orphans;
    }

    public void setOrphans( String orphans ) {
        this.orphans = orphans;
    }

    @XmlAttribute(name = "outlineColor")
    public String getOutlineColor() {
        return this.outlineColor;
    }

    public void setOutlineColor( String outlineColor ) {
        this.outlineColor = outlineColor;
    }

    @XmlAttribute(name = "outlineStyle")
    public String getOutlineStyle() {
        return this.outlineStyle;
    }

    public void setOutlineStyle( String outlineStyle ) {
        this.outlineStyle = outlineStyle;
    }

    @XmlAttribute(name = "outlineWidth")
    public String getOutlineWidth() {
        return this.outlineWidth;
    }

    public void setOutlineWidth( String outlineWidth ) {
        this.outlineWidth = outlineWidth;
    }

    @XmlAttribute(name = "outline")
    public String getOutline() {
        return this.outline;
    }

    public void setOutline( String outline ) {
        this.outline = outline;
    }

    @XmlAttribute(name = "overflow")
    public String getOverflow() {
        return this.overflow;
    }

    public void setOverflow( String overflow ) {
        this.overflow = overflow;
    }

    @XmlAttribute(name = "paddingTop")
    public String getPaddingTop() {
        return this.paddingTop;
    }

    public void setPaddingTop( String paddingTop ) {
        this.paddingTop = paddingTop;
    }

    @XmlAttribute(name = "paddingRight")
    public String getPaddingRight() {
        return this.paddingRight;
    }

    public void setPaddingRight( String paddingRight ) {
        this.paddingRight = paddingRight;
    }

    @XmlAttribute(name = "paddingBottom")
    public String getPaddingBottom() {
        return this.paddingBottom;
    }

    public void setPaddingBottom( String paddingBottom ) {
        this.paddingBottom = paddingBottom;
    }

    @XmlAttribute(name = "paddingLeft")
    public String getPaddingLeft() {
        return this.paddingLeft;
    }

    public void setPaddingLeft( String paddingLeft ) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * Like the other shorthand getters, returns just what setPadding stored and does not combine
     * the four side paddings.
     */
    @XmlAttribute(name = "padding")
    public String getPadding() {
        return this.padding;
    }

    public void setPadding( String padding ) {
        this.padding = padding;
    }

    @XmlAttribute(name = "pageBreakAfter")
    public String getPageBreakAfter() {
        return this.pageBreakAfter;
    }

    public void setPageBreakAfter( String pageBreakAfter ) {
        this.pageBreakAfter = pageBreakAfter;
    }

    @XmlAttribute(name = "pageBreakBefore")
    public String getPageBreakBefore() {
        return this.pageBreakBefore;
    }

    public void setPageBreakBefore( String pageBreakBefore ) {
        this.pageBreakBefore = pageBreakBefore;
    }

    @XmlAttribute(name = "pageBreakInside")
    public String getPageBreakInside() {
        return this.pageBreakInside;
    }

    public void setPageBreakInside( String pageBreakInside ) {
        this.pageBreakInside = pageBreakInside;
    }

    @XmlAttribute(name = "pauseAfter")
    public String getPauseAfter() {
        return this.pauseAfter;
    }

    public void setPauseAfter( String pauseAfter ) {
        this.pauseAfter = pauseAfter;
    }

    @XmlAttribute(name = "pauseBefore")
    public String getPauseBefore() {
        return this.pauseBefore;
    }

    public void setPauseBefore( String pauseBefore ) {
        this.pauseBefore = pauseBefore;
    }

    @XmlAttribute(name = "pause")
    public String getPause() {
        return this.pause;
    }

    public void setPause( String pause ) {
        this.pause = pause;
    }

    @XmlAttribute(name = "pitchRange")
    public String getPitchRange() {
        return this.pitchRange;
    }

    public void setPitchRange( String pitchRange ) {
        this.pitchRange = pitchRange;
    }

    @XmlAttribute(name = "pitch")
    public String getPitch() {
        return this.pitch;
    }

    public void setPitch( String pitch ) {
        this.pitch = pitch;
    }

    @XmlAttribute(name = "playDuring")
    public String getPlayDuring() {
        return this.playDuring;
    }

    public void setPlayDuring( String playDuring ) {
        this.playDuring = playDuring;
    }

    @XmlAttribute(name = "position")
    public String getPosition() {
        return this.position;
    }

    public void setPosition( String position ) {
        this.position = position;
    }

    @XmlAttribute(name = "quotes")
    public String getQuotes() {
        return this.quotes;
    }

    public void setQuotes( String quotes ) {
        this.quotes = quotes;
    }

    @XmlAttribute(name = "richness")
    public String getRichness() {
        return this.richness;
    }

    public void setRichness( String richness ) {
        this.richness = richness;
    }

    @XmlAttribute(name = "right")
    public String getRight() {
        return this.right;
    }

    public void setRight( String right ) {
        this.right = right;
    }

    @XmlAttribute(name = "speakHeader")
    public String getSpeakHeader() {
        return this.speakHeader;
    }

    public void setSpeakHeader( String speakHeader ) {
        this.speakHeader = speakHeader;
    }

    @XmlAttribute(name = "speakNumeral")
    public String getSpeakNumeral() {
        return this.speakNumeral;
    }

    public void setSpeakNumeral( String speakNumeral ) {
        this.speakNumeral = speakNumeral;
    }

    @XmlAttribute(name = "speakPunctuation")
    public String getSpeakPunctuation() {
        return this.speakPunctuation;
    }

    public void setSpeakPunctuation( String speakPunctuation ) {
        this.speakPunctuation = speakPunctuation;
    }

    @XmlAttribute(name = "speak")
    public String getSpeak() {
        return this.speak;
    }

    public void setSpeak( String speak ) {
        this.speak = speak;
    }

    @XmlAttribute(name = "speechRate")
    public String getSpeechRate() {
        return this.speechRate;
    }

    public void setSpeechRate( String speechRate ) {
        this.speechRate = speechRate;
    }

    @XmlAttribute(name = "stress")
    public String getStress() {
        return this.stress;
    }

    public void setStress( String stress ) {
        this.stress = stress;
    }

    @XmlAttribute(name = "tableLayout")
    public String getTableLayout() {
        return this.tableLayout;
    }

    public void setTableLayout( String tableLayout ) {
        this.tableLayout = tableLayout;
    }

    @XmlAttribute(name = "textAlign")
    public String getTextAlign() {
        return this.textAlign;
    }

    public void setTextAlign( String textAlign ) {
        this.textAlign = textAlign;
    }

    @XmlAttribute(name = "textDecoration")
    public String getTextDecoration() {
        return this.textDecoration;
    }

    public void setTextDecoration( String textDecoration ) {
        this.textDecoration = textDecoration;
    }

    @XmlAttribute(name = "textIndent")
    public String getTextIndent() {
        return this.textIndent;
    }

    public void setTextIndent( String textIndent ) {
        this.textIndent = textIndent;
    }

    @XmlAttribute(name = "textTransform")
    public String getTextTransform() {
        return this.textTransform;
    }

    public void setTextTransform( String textTransform ) {
        this.textTransform = textTransform;
    }

    @XmlAttribute(name = "top")
    public String getTop() {
        return this.top;
    }

    public void setTop( String top ) {
        this.top = top;
    }

    @XmlAttribute(name = "unicodeBidi")
    public String getUnicodeBidi() {
        return this.unicodeBidi;
    }

    public void setUnicodeBidi( String unicodeBidi ) {
        this.unicodeBidi = unicodeBidi;
    }

    @XmlAttribute(name = "verticalAlign")
    public String getVerticalAlign() {
        return this.verticalAlign;
    }

    public void setVerticalAlign( String verticalAlign ) {
        this.verticalAlign = verticalAlign;
    }

    @XmlAttribute(name = "visibility")
    public String getVisibility() {
        return this.visibility;
    }

    public void setVisibility( String visibility ) {
        this.visibility = visibility;
    }

    @XmlAttribute(name = "voiceFamily")
    public String getVoiceFamily() {
        return this.voiceFamily;
    }

    public void setVoiceFamily( String voiceFamily ) {
        this.voiceFamily = voiceFamily;
    }

    @XmlAttribute(name = "volume")
    public String getVolume() {
        return this.volume;
    }

    public void setVolume( String volume ) {
        this.volume = volume;
    }

    @XmlAttribute(name = "whiteSpace")
    public String getWhiteSpace() {
        return this.whiteSpace;
    }

    public void setWhiteSpace( String whiteSpace ) {
        this.whiteSpace = whiteSpace;
    }

    @XmlAttribute(name = "widows")
    public String getWidows() {
        return this.widows;
    }

    public void setWidows( String widows ) {
        this.widows = widows;
    }

    @XmlAttribute(name = "width")
    public String getWidth() {
        return this.width;
    }

    public void setWidth( String width ) {
        this.width = width;
    }

    @XmlAttribute(name = "wordSpacing")
    public String getWordSpacing() {
        return this.wordSpacing;
    }

    public void setWordSpacing( String wordSpacing ) {
        this.wordSpacing = wordSpacing;
    }

    /**
     * The lower-case z after "get" does not affect the XML name, because the annotation names the
     * attribute zIndex explicitly. Under Jackson's default naming, dropping "get" from getzIndex
     * also gives the JSON key zIndex, so both outputs use the same name.
     */
    @XmlAttribute(name = "zIndex")
    public String getzIndex() {
        return this.zIndex;
    }

    /**
     * Paired with getzIndex by the same lower-case spelling, which is the form that bean-style
     * setter lookup derives for the zIndex property.
     */
    public void setzIndex( String zIndex ) {
        this.zIndex = zIndex;
    }

    /**
     * Returns the boxed Double, so an unset opacity reads as null rather than 0.0, and it is
     * omitted from the output instead of being written as fully transparent.
     */
    @XmlAttribute(name = "opacity")
    public Double getOpacity() {
        return this.opacity;
    }

    public void setOpacity( Double opacity ) {
        this.opacity = opacity;
    }

    @XmlAttribute(name = "align")
    public String getAlign() {
        return this.align;
    }

    public void setAlign( String align ) {
        this.align = align;
    }

    /**
     * A Long is marshalled in its plain decimal form. For example, setX(-12L) produces x="-12" in
     * XML and "x":-12 in JSON.
     */
    @XmlAttribute(name = "x")
    public Long getX() {
        return this.x;
    }

    public void setX( Long x ) {
        this.x = x;
    }

    @XmlAttribute(name = "y")
    public Long getY() {
        return this.y;
    }

    public void setY( Long y ) {
        this.y = y;
    }

    /**
     * Unset spacing values return null; no default spacing is supplied in this class.
     */
    @XmlAttribute(name = "spacingBottom")
    public Long getSpacingBottom() {
        return this.spacingBottom;
    }

    public void setSpacingBottom( Long spacingBottom ) {
        this.spacingBottom = spacingBottom;
    }

    @XmlAttribute(name = "spacingLeft")
    public Long getSpacingLeft() {
        return this.spacingLeft;
    }

    public void setSpacingLeft( Long spacingLeft ) {
        this.spacingLeft = spacingLeft;
    }

    @XmlAttribute(name = "spacingRight")
    public Long getSpacingRight() {
        return this.spacingRight;
    }

    public void setSpacingRight( Long spacingRight ) {
        this.spacingRight = spacingRight;
    }

    @XmlAttribute(name = "spacingTop")
    public Long getSpacingTop() {
        return this.spacingTop;
    }

    /**
     * Last of the setters. Like every other setter here it only assigns the field, so calls can
     * come in any order and a later call simply overwrites an earlier one.
     */
    public void setSpacingTop( Long spacingTop ) {
        this.spacingTop = spacingTop;
    }
}
