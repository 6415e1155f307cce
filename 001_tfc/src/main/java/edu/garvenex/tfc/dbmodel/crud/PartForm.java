package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Struts form bean behind the Part CRUD screens. Every field is a boxed type, so null means the
 * value was not entered, and the DAO reads null as no value on create or update and as no filter
 * on search.
 */
public final class PartForm extends ValidatorForm implements Serializable
{
	/**
	 * This field is for backing list of manageables
	 * 
	 */
	private List manageableList = null;
	/**
	 * Value of manageableList
	 * 
	 */
	public List getManageableList()
	{
		return manageableList;
	}

	/**
	 * Value of manageableList
	 * 
	 */
	public void setManageableList(List manageableList)
	{
		this.manageableList = manageableList;
	}




	/**
	 * Ids of the rows chosen in the list view. This field is cleared by reset; manageableList is
	 * not, so it keeps its value across requests.
	 */
	private Long[] selectedRows = null;

	public Long[] getSelectedRows()
	{
		return selectedRows;
	}

	public void setSelectedRows(Long[] selectedRows)
	{
		this.selectedRows = selectedRows;
	}


	/**
	 * This field is for codiPart
	 * 
	 */
	private String codiPart;

	/**
	 * Value of codiPart
	 * 
	 */
	public String getCodiPart()
	{
		return codiPart;
	}

	/**
	 * Value of codiPart
	 * 
	 */
	public void setCodiPart(String codiPart)
	{
		this.codiPart = codiPart;
	}


	/**
	 * This field is for polissa
	 * 
	 */
	private String polissa;

	/**
	 * Value of polissa
	 * 
	 */
	public String getPolissa()
	{
		return polissa;
	}

	/**
	 * Value of polissa
	 * 
	 */
	public void setPolissa(String polissa)
	{
		this.polissa = polissa;
	}


	/**
	 * This field is for dataSinistre
	 * 
	 */
	private String dataSinistre;

	/**
	 * Value of dataSinistre
	 * 
	 */
	public String getDataSinistre()
	{
		return dataSinistre;
	}

	/**
	 * Value of dataSinistre
	 * 
	 */
	public void setDataSinistre(String dataSinistre)
	{
		this.dataSinistre = dataSinistre;
	}


	/**
	 * This field is for baseImposable
	 * 
	 */
	private Double baseImposable;

	/**
	 * Value of baseImposable
	 * 
	 */
	public Double getBaseImposable()
	{
		return baseImposable;
	}

	/**
	 * Value of baseImposable
	 * 
	 */
	public void setBaseImposable(Double baseImposable)
	{
		this.baseImposable = baseImposable;
	}


	/**
	 * This field is for percentatgeIva
	 * 
	 */
	private Double percentatgeIva;

	/**
	 * Value of percentatgeIva
	 * 
	 */
	public Double getPercentatgeIva()
	{
		return percentatgeIva;
	}

	/**
	 * Value of percentatgeIva
	 * 
	 */
	public void setPercentatgeIva(Double percentatgeIva)
	{
		this.percentatgeIva = percentatgeIva;
	}


	/**
	 * This field is for observacions
	 * 
	 */
	private String observacions;

	/**
	 * Value of observacions
	 * 
	 */
	public String getObservacions()
	{
		return observacions;
	}

	/**
	 * Value of observacions
	 * 
	 */
	public void setObservacions(String observacions)
	{
		this.observacions = observacions;
	}


	/**
	 * This field is for obert
	 * 
	 */
	private Boolean obert;

	/**
	 * Value of obert
	 * 
	 */
	public Boolean getObert()
	{
		return obert;
	}

	/**
	 * Value of obert
	 * 
	 */
	public void setObert(Boolean obert)
	{
		this.obert = obert;
	}


	/**
	 * This field is for id
	 * 
	 */
	private Long id;

	/**
	 * Value of id
	 * 
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Value of id
	 * 
	 */
	public void setId(Long id)
	{
		this.id = id;
	}


	/**
	 * This field is for tipusSinistre
	 * 
	 */
	private Long tipusSinistre;

	/**
	 * Value of tipusSinistre
	 * 
	 */
	public Long getTipusSinistre()
	{
		return tipusSinistre;
	}

	/**
	 * Value of tipusSinistre
	 * 
	 */
	public void setTipusSinistre(Long tipusSinistre)
	{
		this.tipusSinistre = tipusSinistre;
	}


	/**
	 * This field is for backing list of tipusSinistre
	 * 
	 */
	private List tipusSinistreBackingList;
	/**
	 * Value of backing list of tipusSinistre
	 * 
	 */
	public List getTipusSinistreBackingList()
	{
		return tipusSinistreBackingList;
	}

	/**
	 * Value of backing list of tipusSinistre
	 * 
	 */
	public void setTipusSinistreBackingList(List tipusSinistreBackingList)
	{
		this.tipusSinistreBackingList = tipusSinistreBackingList;
	}


	/**
	 * This field is for facturaDelPart
	 * 
	 */
	private Long[] facturaDelPart;

	/**
	 * Value of facturaDelPart
	 * 
	 */
	public Long[] getFacturaDelPart()
	{
		return facturaDelPart;
	}

	/**
	 * Value of facturaDelPart
	 * 
	 */
	public void setFacturaDelPart(Long[] facturaDelPart)
	{
		this.facturaDelPart = facturaDelPart;
	}


	/**
	 * This field is for backing list of facturaDelPart
	 * 
	 */
	private List facturaDelPartBackingList;
	/**
	 * Value of backing list of facturaDelPart
	 * 
	 */
	public List getFacturaDelPartBackingList()
	{
		return facturaDelPartBackingList;
	}

	/**
	 * Value of backing list of facturaDelPart
	 * 
	 */
	public void setFacturaDelPartBackingList(List facturaDelPartBackingList)
	{
		this.facturaDelPartBackingList = facturaDelPartBackingList;
	}


	/**
	 * This field is for client
	 * 
	 */
	private Long client;

	/**
	 * Value of client
	 * 
	 */
	public Long getClient()
	{
		return client;
	}

	/**
	 * Value of client
	 * 
	 */
	public void setClient(Long client)
	{
		this.client = client;
	}


	/**
	 * This field is for backing list of client
	 * 
	 */
	private List clientBackingList;
	/**
	 * Value of backing list of client
	 * 
	 */
	public List getClientBackingList()
	{
		return clientBackingList;
	}

	/**
	 * Value of backing list of client
	 * 
	 */
	public void setClientBackingList(List clientBackingList)
	{
		this.clientBackingList = clientBackingList;
	}


	/**
	 * This field is for asseguradora
	 * 
	 */
	private Long asseguradora;

	/**
	 * Value of asseguradora
	 * 
	 */
	public Long getAsseguradora()
	{
		return asseguradora;
	}

	/**
	 * Value of asseguradora
	 * 
	 */
	public void setAsseguradora(Long asseguradora)
	{
		this.asseguradora = asseguradora;
	}


	/**
	 * This field is for backing list of asseguradora
	 * 
	 */
	private List asseguradoraBackingList;
	/**
	 * Value of backing list of asseguradora
	 * 
	 */
	public List getAsseguradoraBackingList()
	{
		return asseguradoraBackingList;
	}

	/**
	 * Value of backing list of asseguradora
	 * 
	 */
	public void setAsseguradoraBackingList(List asseguradoraBackingList)
	{
		this.asseguradoraBackingList = asseguradoraBackingList;
	}




	/**
	 * Runs before Struts copies request parameters into the form. Clearing every editable field
	 * and backing list means a parameter missing from the request leaves that field null rather
	 * than holding the value from the previous submit.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		codiPart = null;
		polissa = null;
		dataSinistre = null;
		baseImposable = null;
		percentatgeIva = null;
		observacions = null;
		obert = null;
		id = null;
		tipusSinistre = null;
		tipusSinistreBackingList = null;
		facturaDelPart = null;
		facturaDelPartBackingList = null;
		client = null;
		clientBackingList = null;
		asseguradora = null;
		asseguradoraBackingList = null;
		selectedRows = null;
	}


}
