/*
 * Holds the map configuration that Gson reads from and writes to JSON, with each field bound to a
 * JSON key by its SerializedName annotation, such as the key MapDiv to the field mapDiv. A field
 * can be filled three ways: a chained method that returns this, a plain void setter, or Gson
 * writing the field by reflection. The getters hand back the stored references unchanged. Nested
 * model objects such as Exporter or CustomerBoundaryGeometry handle their own equals, hashCode and
 * toString, and this class calls into them. The required flags on the schema annotations only
 * describe the API; nothing in the class checks them.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * With no constructor declared, a new instance has every field null except basemaps, which starts
 * as an empty list.
 */
public class ConfigurationResponse {

	/**
	 * The JSON key comes from the annotation, not the field name. Renaming the Java field keeps
	 * the wire format, but editing the quoted string changes which JSON key is read and written.
	 */
	@SerializedName("MapDiv")
	private String mapDiv = null;

	@SerializedName("TocDiv")
	private String tocDiv = null;

	@SerializedName("WebMapOptions")
	private WebMapOptions webMapOptions = null;

	@SerializedName("MapId")
	private String mapId = null;

	/**
	 * Stored as a nullable Integer, so an absent value stays null, and unboxing it into an int
	 * throws NullPointerException.
	 */
	@SerializedName("SelectClickTolerancePx")
	private Integer selectClickTolerancePx = null;

	/**
	 * Starts as an empty list, unlike layers, which starts as null. That is why addBasemapsItem
	 * can append to a fresh instance without first creating the list.
	 */
	@SerializedName("Basemaps")
	private List<Basemap> basemaps = new ArrayList<>();

	@SerializedName("Scalebar")
	private Scalebar scalebar = null;

	@SerializedName("AreasGraphicsLayer")
	private AreasGraphicsLayer areasGraphicsLayer = null;

	@SerializedName("GeometryServiceUrl")
	private String geometryServiceUrl = null;

	@SerializedName("CustomerExtent")
	private CustomerExtent customerExtent = null;

	@SerializedName("CustomerBoundaryLayerName")
	private String customerBoundaryLayerName = null;

	@SerializedName("CustomerBoundarySymbol")
	private Symbol customerBoundarySymbol = null;

	@SerializedName("CustomerBoundaryGeometry")
	private CustomerBoundaryGeometry customerBoundaryGeometry = null;

	/**
	 * Unlike the other keys this one is lower case, and Gson matches keys case-sensitively by
	 * default, so a JSON key spelled Layers would not fill this field.
	 */
	@SerializedName("layers")
	private List<Layer> layers = null;

	@SerializedName("Uploader")
	private Uploader uploader = null;

	@SerializedName("Exporter")
	private Exporter exporter = null;

	@SerializedName("SearchSources")
	private SearchSources searchSources = null;

	/**
	 * Sets the field and returns the same instance so calls can be chained, for example new
	 * ConfigurationResponse().mapDiv("map").tocDiv("toc"), which leaves both fields set on one
	 * object.
	 */
	public ConfigurationResponse mapDiv(String mapDiv) {
		this.mapDiv = mapDiv;
		return this;
	}

	/**
	 * Get mapDiv
	 * @return mapDiv
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public String getMapDiv() {
		return mapDiv;
	}

	/**
	 * Has the same effect as the chained mapDiv method but returns nothing, so it cannot be
	 * chained.
	 */
	public void setMapDiv(String mapDiv) {
		this.mapDiv = mapDiv;
	}

	public ConfigurationResponse tocDiv(String tocDiv) {
		this.tocDiv = tocDiv;
		return this;
	}

	/**
	 * Get tocDiv
	 * @return tocDiv
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public String getTocDiv() {
		return tocDiv;
	}

	public void setTocDiv(String tocDiv) {
		this.tocDiv = tocDiv;
	}

	public ConfigurationResponse webMapOptions(WebMapOptions webMapOptions) {
		this.webMapOptions = webMapOptions;
		return this;
	}

	/**
	 * Get webMapOptions
	 * @return webMapOptions
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public WebMapOptions getWebMapOptions() {
		return webMapOptions;
	}

	public void setWebMapOptions(WebMapOptions webMapOptions) {
		this.webMapOptions = webMapOptions;
	}

	public ConfigurationResponse mapId(String mapId) {
		this.mapId = mapId;
		return this;
	}

	/**
	 * Get mapId
	 * @return mapId
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public String getMapId() {
		return mapId;
	}

	public void setMapId(String mapId) {
		this.mapId = mapId;
	}

	public ConfigurationResponse selectClickTolerancePx(Integer selectClickTolerancePx) {
		this.selectClickTolerancePx = selectClickTolerancePx;
		return this;
	}

	/**
	 * Get selectClickTolerancePx
	 * @return selectClickTolerancePx
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public Integer getSelectClickTolerancePx() {
		return selectClickTolerancePx;
	}

	public void setSelectClickTolerancePx(Integer selectClickTolerancePx) {
		this.selectClickTolerancePx = selectClickTolerancePx;
	}

	/**
	 * Stores the caller's list reference itself. Later addBasemapsItem calls therefore append to
	 * the caller's list, and passing null here makes the next addBasemapsItem call throw
	 * NullPointerException.
	 */
	public ConfigurationResponse basemaps(List<Basemap> basemaps) {
		this.basemaps = basemaps;
		return this;
	}

	/**
	 * Appends with no null check, so it works only while basemaps is non-null. It does on a fresh
	 * instance, thanks to the field's initial empty list.
	 */
	public ConfigurationResponse addBasemapsItem(Basemap basemapsItem) {
		basemaps.add(basemapsItem);
		return this;
	}

	/**
	 * Get basemaps
	 * @return basemaps
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public List<Basemap> getBasemaps() {
		// Returns the live list, so adding to or removing from the result changes this object and
		// its equals and hashCode results.
		return basemaps;
	}

	public void setBasemaps(List<Basemap> basemaps) {
		this.basemaps = basemaps;
	}

	public ConfigurationResponse scalebar(Scalebar scalebar) {
		this.scalebar = scalebar;
		return this;
	}

	/**
	 * Get scalebar
	 * @return scalebar
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public Scalebar getScalebar() {
		return scalebar;
	}

	public void setScalebar(Scalebar scalebar) {
		this.scalebar = scalebar;
	}

	public ConfigurationResponse areasGraphicsLayer(AreasGraphicsLayer areasGraphicsLayer) {
		this.areasGraphicsLayer = areasGraphicsLayer;
		return this;
	}

	/**
	 * Get areasGraphicsLayer
	 * @return areasGraphicsLayer
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public AreasGraphicsLayer getAreasGraphicsLayer() {
		return areasGraphicsLayer;
	}

	public void setAreasGraphicsLayer(AreasGraphicsLayer areasGraphicsLayer) {
		this.areasGraphicsLayer = areasGraphicsLayer;
	}

	/**
	 * The URL is kept as a plain string; nothing here parses or checks it.
	 */
	public ConfigurationResponse geometryServiceUrl(String geometryServiceUrl) {
		this.geometryServiceUrl = geometryServiceUrl;
		return this;
	}

	/**
	 * Get geometryServiceUrl
	 * @return geometryServiceUrl
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public String getGeometryServiceUrl() {
		return geometryServiceUrl;
	}

	public void setGeometryServiceUrl(String geometryServiceUrl) {
		this.geometryServiceUrl = geometryServiceUrl;
	}

	public ConfigurationResponse customerExtent(CustomerExtent customerExtent) {
		this.customerExtent = customerExtent;
		return this;
	}

	/**
	 * Get customerExtent
	 * @return customerExtent
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public CustomerExtent getCustomerExtent() {
		return customerExtent;
	}

	public void setCustomerExtent(CustomerExtent customerExtent) {
		this.customerExtent = customerExtent;
	}

	public ConfigurationResponse customerBoundaryLayerName(String customerBoundaryLayerName) {
		this.customerBoundaryLayerName = customerBoundaryLayerName;
		return this;
	}

	/**
	 * Get customerBoundaryLayerName
	 * @return customerBoundaryLayerName
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getCustomerBoundaryLayerName() {
		return customerBoundaryLayerName;
	}

	public void setCustomerBoundaryLayerName(String customerBoundaryLayerName) {
		this.customerBoundaryLayerName = customerBoundaryLayerName;
	}

	public ConfigurationResponse customerBoundarySymbol(Symbol customerBoundarySymbol) {
		this.customerBoundarySymbol = customerBoundarySymbol;
		return this;
	}

	/**
	 * Get customerBoundarySymbol
	 * @return customerBoundarySymbol
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Symbol getCustomerBoundarySymbol() {
		return customerBoundarySymbol;
	}

	public void setCustomerBoundarySymbol(Symbol customerBoundarySymbol) {
		this.customerBoundarySymbol = customerBoundarySymbol;
	}

	public ConfigurationResponse customerBoundaryGeometry(CustomerBoundaryGeometry customerBoundaryGeometry) {
		this.customerBoundaryGeometry = customerBoundaryGeometry;
		return this;
	}

	/**
	 * Get customerBoundaryGeometry
	 * @return customerBoundaryGeometry
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public CustomerBoundaryGeometry getCustomerBoundaryGeometry() {
		return customerBoundaryGeometry;
	}

	public void setCustomerBoundaryGeometry(CustomerBoundaryGeometry customerBoundaryGeometry) {
		this.customerBoundaryGeometry = customerBoundaryGeometry;
	}

	/**
	 * Replaces the whole list by reference, and null is accepted. After null, the next
	 * addLayersItem call starts a new list.
	 */
	public ConfigurationResponse layers(List<Layer> layers) {
		this.layers = layers;
		return this;
	}

	/**
	 * Creates the list lazily on first use. On a fresh instance, addLayersItem(a) gives [a], and a
	 * following addLayersItem(b) gives [a, b] in that order.
	 */
	public ConfigurationResponse addLayersItem(Layer layersItem) {
		if (this.layers == null) {
			this.layers = new ArrayList<>();
		}
		this.layers.add(layersItem);
		return this;
	}

	/**
	 * Get layers
	 * @return layers
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<Layer> getLayers() {
		// Returns null when layers were never set or added, so callers must check before
		// iterating.
		return layers;
	}

	public void setLayers(List<Layer> layers) {
		this.layers = layers;
	}

	public ConfigurationResponse uploader(Uploader uploader) {
		this.uploader = uploader;
		return this;
	}

	/**
	 * Get uploader
	 * @return uploader
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public Uploader getUploader() {
		return uploader;
	}

	public void setUploader(Uploader uploader) {
		this.uploader = uploader;
	}

	public ConfigurationResponse exporter(Exporter exporter) {
		this.exporter = exporter;
		return this;
	}

	/**
	 * Get exporter
	 * @return exporter
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public Exporter getExporter() {
		return exporter;
	}

	public void setExporter(Exporter exporter) {
		this.exporter = exporter;
	}

	public ConfigurationResponse searchSources(SearchSources searchSources) {
		this.searchSources = searchSources;
		return this;
	}

	/**
	 * Get searchSources
	 * @return searchSources
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "", required = true)
	public SearchSources getSearchSources() {
		return searchSources;
	}

	public void setSearchSources(SearchSources searchSources) {
		this.searchSources = searchSources;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// The same reference is equal to itself, which skips the field-by-field comparison.
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes, so an instance of a subclass is never equal to a plain
		// ConfigurationResponse, even with identical fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ConfigurationResponse configurationResponse = (ConfigurationResponse) o;
		// Each field is compared with the null-safe Objects.equals, and lists compare element by
		// element in order. Two fresh instances are equal, but one whose layers was set to an
		// empty list differs from a fresh one, because [] is not equal to null.
		return Objects.equals(this.mapDiv, configurationResponse.mapDiv) &&
				Objects.equals(this.tocDiv, configurationResponse.tocDiv) &&
				Objects.equals(this.webMapOptions, configurationResponse.webMapOptions) &&
				Objects.equals(this.mapId, configurationResponse.mapId) &&
				Objects.equals(this.selectClickTolerancePx, configurationResponse.selectClickTolerancePx) &&
				Objects.equals(this.basemaps, configurationResponse.basemaps) &&
				Objects.equals(this.scalebar, configurationResponse.scalebar) &&
				Objects.equals(this.areasGraphicsLayer, configurationResponse.areasGraphicsLayer) &&
				Objects.equals(this.geometryServiceUrl, configurationResponse.geometryServiceUrl) &&
				Objects.equals(this.customerExtent, configurationResponse.customerExtent) &&
				Objects.equals(this.customerBoundaryLayerName, configurationResponse.customerBoundaryLayerName) &&
				Objects.equals(this.customerBoundarySymbol, configurationResponse.customerBoundarySymbol) &&
				Objects.equals(this.customerBoundaryGeometry, configurationResponse.customerBoundaryGeometry) &&
				Objects.equals(this.layers, configurationResponse.layers) &&
				Objects.equals(this.uploader, configurationResponse.uploader) &&
				Objects.equals(this.exporter, configurationResponse.exporter) &&
				Objects.equals(this.searchSources, configurationResponse.searchSources);
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal objects get equal hashes. A new
	 * field must be added to both methods together.
	 */
	@Override
	public int hashCode() {
		// The hash is recomputed from the current field values, so changing a field or list
		// content after putting the object in a HashSet or HashMap key makes later lookups miss
		// it.
		return Objects.hash(mapDiv, tocDiv, webMapOptions, mapId, selectClickTolerancePx, basemaps, scalebar, areasGraphicsLayer, geometryServiceUrl, customerExtent, customerBoundaryLayerName, customerBoundarySymbol, customerBoundaryGeometry, layers, uploader, exporter, searchSources);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds a multi-line text with one field per line, indented by four spaces and closed by
		// a brace on its own line.
		sb.append("class ConfigurationResponse {\n");

		// Each value goes through toIndentedString so that a nested object's own multi-line text
		// lines up one level deeper.
		sb.append("    mapDiv: ").append(toIndentedString(mapDiv)).append("\n");
		sb.append("    tocDiv: ").append(toIndentedString(tocDiv)).append("\n");
		sb.append("    webMapOptions: ").append(toIndentedString(webMapOptions)).append("\n");
		sb.append("    mapId: ").append(toIndentedString(mapId)).append("\n");
		sb.append("    selectClickTolerancePx: ").append(toIndentedString(selectClickTolerancePx)).append("\n");
		sb.append("    basemaps: ").append(toIndentedString(basemaps)).append("\n");
		sb.append("    scalebar: ").append(toIndentedString(scalebar)).append("\n");
		sb.append("    areasGraphicsLayer: ").append(toIndentedString(areasGraphicsLayer)).append("\n");
		sb.append("    geometryServiceUrl: ").append(toIndentedString(geometryServiceUrl)).append("\n");
		sb.append("    customerExtent: ").append(toIndentedString(customerExtent)).append("\n");
		sb.append("    customerBoundaryLayerName: ").append(toIndentedString(customerBoundaryLayerName)).append("\n");
		sb.append("    customerBoundarySymbol: ").append(toIndentedString(customerBoundarySymbol)).append("\n");
		sb.append("    customerBoundaryGeometry: ").append(toIndentedString(customerBoundaryGeometry)).append("\n");
		sb.append("    layers: ").append(toIndentedString(layers)).append("\n");
		sb.append("    uploader: ").append(toIndentedString(uploader)).append("\n");
		sb.append("    exporter: ").append(toIndentedString(exporter)).append("\n");
		sb.append("    searchSources: ").append(toIndentedString(searchSources)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of throwing when toString is called on it.
		if (o == null) {
			return "null";
		}
		// A nested text of "class Exporter {\n    a: 1\n}" becomes "class Exporter {\n        a:
		// 1\n    }", so its inner lines sit eight spaces in and its closing brace four.
		return o.toString().replace("\n", "\n    ");
	}
}
