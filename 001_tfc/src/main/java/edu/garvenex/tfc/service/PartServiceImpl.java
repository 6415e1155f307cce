/*
 * Implements the part service: it loads a part with its insurer, client, claim type and first
 * invoice into a PartVO, searches, creates, updates and closes parts, and renders a part or its
 * invoice as a PDF download. Reads and writes go through the DAO getters inherited from the base
 * class. The two PDF handlers share the label bundle and font fields and stack the same blocks:
 * logo, client table, the invoice table for invoices only, then the part table. Closing a part
 * creates its invoice, so printing an invoice before handleTancarPart leaves its code and date
 * empty.
 */
package edu.garvenex.tfc.service;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.codec.Base64;
import com.itextpdf.text.pdf.draw.VerticalPositionMark;

import edu.garvenex.tfc.dbmodel.Factura;
import edu.garvenex.tfc.dbmodel.Part;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.CriteriaTipusSinistreVO;
import edu.garvenex.tfc.dto.FacturaVO;
import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.dto.ResultatCercaPartVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.web.DownloadWrapperVO;
import edu.garvenex.tfc.web.EmktDataSource;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.activation.DataHandler;

public class PartServiceImpl
    extends edu.garvenex.tfc.service.PartServiceBase
{

    /**
     * Loaded once per service instance. Every PDF label comes from getString on this bundle, which
     * throws MissingResourceException if a key is absent from the properties.
     */
    private ResourceBundle resourceBundle = ResourceBundle
            .getBundle("application-resources");
    private BaseFont bf;
    /**
     * Size 9 fonts built from bf at field initialisation: the plain one for value cells and the
     * bold one for labels and headers.
     */
    private Font fontHelvetica9 = new Font(bf, 9);
    private Font fontHelvetica9Bold = new Font(bf, 9, Font.BOLD);

    @Override
    protected PartVO handleGetPart(String partId)
            throws Exception {
        // Long.valueOf throws NumberFormatException for a non-numeric id before any DAO call is
        // made.
        Part part = getPartDao().load(Long.valueOf(partId));
        PartVO partVO = getPartDao().toPartVO(part);        
        // toPartVO fills only the part's own fields, so each related entity is converted by its
        // own DAO and set on the VO.
        partVO.setAsseguradora(getAsseguradoraDao().toAsseguradoraVO(part.getAsseguradora()));
        partVO.setClient(getClientDao().toClientVO(part.getClient()));
        partVO.setTipusSinistre(getTipusSiniestreDao().toTipusSinistreVO(part.getTipusSinistre()));
        // Only the first element the collection's iterator yields is used. With no invoice,
        // facturaDelPart is left as toPartVO set it.
        if (!part.getFacturaDelPart().isEmpty()){
            Iterator<Factura> it = part.getFacturaDelPart().iterator();
            Factura f = it.next();
            partVO.setFacturaDelPart(getFacturaDao().toFacturaVO(f));
        }
    return partVO;
    }

    @Override
    protected ResultatCercaPartVO handleCercaParts(CriteriaPartVO criteriaPart)
            throws Exception {
        
        // The constant 1 is passed to every DAO finder and loader in this class. The total is the
        // size of the returned collection, so it counts only the elements actually returned.
        Collection<PartVO> parts = getPartDao()
                .findPartsByCriteria(1, criteriaPart);
        ResultatCercaPartVO resultat = new ResultatCercaPartVO();
        resultat.setElements(parts);
        resultat.setTotalRecords(parts.size());
        return resultat;
    }

    @Override
    protected void handleAltaPart(PartVO part, String asseguradoraId, String tipusSinistreId, String clientId)
            throws Exception {
        // The part code is time-based (see getPartNumberFromDate), and arguments are positional.
        // The invoice slot is null because an invoice is only created later by handleTancarPart.
        Part p = Part.Factory.newInstance(
                getPartNumberFromDate(),
                part.getPolissa(),
                part.getDataSinistre(),
                part.getBaseImposable(),
                part.getPercentatgeIva(),
                part.getObservacions(),
                true, 
                getTipusSiniestreDao().load(Long.valueOf(tipusSinistreId)),  //tipusSinistre
                null,                                                      //Factura
                getClientDao().load(Long.valueOf(clientId)),                //Client
                getAsseguradoraDao().load(Long.valueOf(asseguradoraId)));   //Asseguradora
        // The three related entities were loaded by id above, so an unknown id fails there, before
        // create.
        getPartDao().create(p);
    }

    @Override
    protected void handleModificaPart(PartVO part, String asseguradoraId, String tipusSinistreId, String clientId)
            throws Exception {
        // A null obert becomes false, so the VO always carries a non-null flag when it is
        // converted to an entity.
        part.setObert(part.getObert()==null?false:part.getObert());
        // load with the flag 1 returns an Object that is cast to the VO type. The VOs replace
        // whatever related objects the caller sent, so only the ids passed in decide the links.
        part.setTipusSinistre((TipusSinistreVO) getTipusSiniestreDao().load(1, Long.valueOf(tipusSinistreId)));
        part.setClient((ClientVO) getClientDao().load(1, Long.valueOf(clientId)));
        part.setAsseguradora((AsseguradoraVO) getAsseguradoraDao().load(1, Long.valueOf(asseguradoraId)));
        
        // partVOToEntity builds the entity from the VO, and update then persists it.
        getPartDao().update(getPartDao().partVOToEntity(part));
    
    }

    @Override
    protected void handleTancarPart(PartVO part)
            throws Exception {
        // The part is reloaded from its id and marked closed, and that state is persisted before
        // the invoice is created.
        Part p = getPartDao().load(Long.valueOf(part.getId().intValue()));
        p.setObert(false);
        getPartDao().update(p);
        
        // The invoice code is the part code plus "F" (for example P-123 gives P-123F), and its
        // issue date is today's date as text. The part is loaded again to link it.
        Factura f = Factura.Factory.newInstance(
                part.getCodiPart() + "F",
                getDateInText(), 
                getPartDao().load(Long.valueOf(part.getId().intValue())));
        getFacturaDao().create(f);                
    }

    
    @Override
    protected DownloadWrapperVO handleImprimirPart(String partId)
            throws Exception {


        // Related entities are converted separately, as in handleGetPart. The invoice is not
        // loaded because the part PDF has no invoice block.
        Part parte = getPartDao().load(Long.valueOf(partId));
            PartVO partVO = getPartDao().toPartVO(parte);    
            
        partVO.setAsseguradora(getAsseguradoraDao().toAsseguradoraVO(parte.getAsseguradora()));
        partVO.setClient(getClientDao().toClientVO(parte.getClient()));
        partVO.setTipusSinistre(getTipusSiniestreDao().toTipusSinistreVO(parte.getTipusSinistre()));

        // PdfWriter must be attached before open so that every element is written into ba.
        // toByteArray is read only after doc.close, which completes the PDF.
        Document doc = new Document();
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        PdfWriter.getInstance(doc, ba);
        // A paragraph of two spaces, reused as a vertical spacer; each add pushes the following
        // content down one line.
        Paragraph pBlanc = new Paragraph("  ");
        
        doc.open();
        doc.newPage();

        doc.add(pBlanc);
        doc.add(pBlanc);
        
        // Logo de l'empresa
        doc.add(getLogoTable());

        doc.add(pBlanc);
        doc.add(pBlanc);
        doc.add(pBlanc);
        doc.add(pBlanc);

        doc.add(getDadesDelClient(partVO.getClient()));
        doc.add(pBlanc);
        doc.add(getDadesDelPart(partVO));
        doc.close();
        ba.close();

        // The in-memory bytes are wrapped as an application/pdf DataHandler, and the download is
        // named after the part code.
        EmktDataSource ds = new EmktDataSource(ba.toByteArray(), "application/pdf");
        DataHandler fileData = new DataHandler(ds);
        DownloadWrapperVO dwVO = new DownloadWrapperVO(fileData, parte.getCodiPart()+".pdf");

        return dwVO;
    }
    
    /**
     * Obté un codi basat en el temps en milisegons
     */
    private String getPartNumberFromDate(){
        
        // The prefix is followed by the current epoch milliseconds: a time of 1234567 ms gives
        // P-1234567. Two parts created in the same millisecond get the same code.
        return "P-" + String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Obté una data actual en format DD/MM/AAAA
     */
    private String getDateInText(){

        try {

            // A new formatter is built on each call, giving for example 05/03/2021-style text. Any
            // exception yields "--" instead of propagating.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");        
            return sdf.format(new Date());
        } catch (Exception e) {
            return "--";
        }
    }

    @Override
    protected TipusSinistreVO[] handleCarregaTipusSinistre()
            throws Exception {
        
        // Only active claim types are requested. The collection is copied into an array in
        // iteration order, and the array is sized from the collection first.
        CriteriaTipusSinistreVO crit = new CriteriaTipusSinistreVO();
        crit.setActiu(true);
        Collection<TipusSinistreVO> tipus = getTipusSiniestreDao().findTipusSinistreByCriteria(1, crit);
        TipusSinistreVO[] arrReturn = new TipusSinistreVO[tipus.size()];
        int i=0;
        for(TipusSinistreVO t : tipus){
            arrReturn[i]=t;
            i++;
        }        
        
        return arrReturn;
    }

    @Override
    protected AsseguradoraVO[] handleCarregaAsseguradores()
            throws Exception {
        
        // Same pattern for insurers: active ones only, copied into an array sized to the
        // collection.
        CriteriaAsseguradoraVO crit = new CriteriaAsseguradoraVO();
        crit.setActiva(true);
        Collection<AsseguradoraVO> asseguradores = getAsseguradoraDao().findAsseguradoresByCriteria(1, crit);
        AsseguradoraVO[] arrReturn = new AsseguradoraVO[asseguradores.size()];
        int i=0;
        for (AsseguradoraVO a : asseguradores){
            arrReturn[i]=a;
            i++;
        }        
        
        return arrReturn;
    }

    @Override
    protected ClientVO[] handleCarregaClients()
            throws Exception {

        // Same pattern for clients: active ones only, copied into an array in iteration order.
        CriteriaClientVO crit = new CriteriaClientVO();
        crit.setActiu(true);
        Collection<ClientVO> clients = getClientDao().findClientsByCriteria(1, crit);
        ClientVO[] arrReturn = new ClientVO[clients.size()];
        int i=0;
        for (ClientVO c : clients){
            arrReturn[i]=c;
            i++;
        }        
        
        return arrReturn;
    }

    @Override
    protected FacturaVO handleGetFactura(String facturaId)
            throws Exception {


        // The id is used to load a Part, and the result is that part's first invoice with the
        // part's VO attached. It is null when the part has no invoice.
        Part part = getPartDao().load(Long.valueOf(facturaId));
        FacturaVO fVO = null;
        
        // The result of this call is discarded; the collection is read again on the next line for
        // iteration.
        part.getFacturaDelPart();
        Iterator<Factura> it = part.getFacturaDelPart().iterator();
        if(it.hasNext()){
            Factura f = it.next();
            fVO = getFacturaDao().toFacturaVO(f);
            fVO.setPartDeLaFactura(getPartDao().toPartVO(part));
        }
    return fVO;
    }

    @Override
    protected DownloadWrapperVO handleImprimirFactura(String partId)
            throws Exception {

        Part part = getPartDao().load(Long.valueOf(partId));
        
        PartVO partVO = getPartDao().toPartVO(part);    
            partVO.setAsseguradora(getAsseguradoraDao().toAsseguradoraVO(part.getAsseguradora()));
            partVO.setClient(getClientDao().toClientVO(part.getClient()));
            partVO.setTipusSinistre(getTipusSiniestreDao().toTipusSinistreVO(part.getTipusSinistre()));
            
        // Empty defaults, so a part without an invoice prints blank invoice fields and the
        // download is named just ".pdf".
        String codiFac = "";
        String dataFac = "";
        
        part.getFacturaDelPart();
        Iterator<Factura> it = part.getFacturaDelPart().iterator();
        if(it.hasNext()){
            Factura f = it.next();
            codiFac = f.getCodiFactura();
            dataFac = f.getDataEmissio();
        }
        
            Document doc = new Document();
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            PdfWriter.getInstance(doc, ba);
            Paragraph pBlanc = new Paragraph("  ");

            doc.open();
            doc.newPage();

            doc.add(pBlanc);
            doc.add(pBlanc);

            // Logo de l'empresa
            doc.add(getLogoTable());

            doc.add(pBlanc);
            doc.add(pBlanc);
            doc.add(pBlanc);
            doc.add(pBlanc);

            // Same layout as the part PDF, with the invoice code and date table inserted between
            // the client data and the part data.
            doc.add(getDadesDelClient(partVO.getClient()));
            doc.add(pBlanc);
            doc.add(getDadesDeFactura(codiFac, dataFac));
            doc.add(pBlanc);
            doc.add(getDadesDelPart(partVO));
            doc.close();
            ba.close();

            EmktDataSource ds = new EmktDataSource(ba.toByteArray(), "application/pdf");
            DataHandler fileData = new DataHandler(ds);
            DownloadWrapperVO dwVO = new DownloadWrapperVO(fileData, codiFac + ".pdf");

            return dwVO;
        
    }


    private PdfPTable getLogoTable() throws Exception {
        // Embedded logo image data in Base64. It is decoded on every call, and Image.getInstance
        // determines the image format from the decoded bytes.
        String imgB64 = "iVBORw0KGgoAAAANSUhEUgAAASgAAAA1CAIAAAB9WuG/AAAJd0lEQVR42u1cv2+cRRDNP0RHE5pQBYpAQxoooksTBQoXCV0QoXQkqIIj0YAUCIgKhKEMpo0NiAKU0ISGBJEuTnrz7Iefhv11e999d8HnN/p0urtvd3Z3dt7M7M8TeyaTael0wiIwmQw8k8nAM5lMBp7JZOCZTCYDz2Q6DsD788Hf2z/+OuLzePfpTMUV0ydpkKunITdvba5dWp9cePfsG2/j88rV67e37gyQyd179zc++hIcxGr9/Y9RDSuZaTTgQcOee/7siE9bQW9kxe2U0idpkKvBE9AFMGr1eemVN/vhB/Sev/BujRVeAZNWtcURupKm9gjJ+ZgCDz0EpzS1Vu+892GPo3vhxXNTWX31zfcjdpsEEv8k+PE5NTtTtg3TWISeilWFkYLydEoDWjE1caKK6ItoMSmosVqKsvD0RFIGXtlAwqF1VuzaB5/Mj7rRsTcn8NAoJPt6c2sJwLv3+x8oS7UiDnsqqWY2EsMyUg4wo0imbpWoxwVeQ/eO2OTKMwGeemt+o9DjNqMxbg9lFwQ8jpAHh2HI2MhO5vkwu+0A80oWM7aBt33oS6NFY+dK1BF4tdkBzSA04ljmKuoe5dM5p3B8gQfp1AZ16OCi+6p1PDxGkRWtb/HVWKa3B3hMEMex8t4x1KSXuP3DNl+tXb6Gn3SGydgV36W10nhVI3H+YEusxlAz6UdWAExiRsWKiQzzHmdVIe0EJ0zPJrBEpJQzBH8ZESQmk6TOKv3Tz79l3T774rtcJSCfxPL2jE2OKfAgytwRqXT0RNEfFj1VnhLdgMiKbx88fJT7Q3TtkoGHOqDJUi82JAIPaJTGSGt3nzyVP8crSJsc8BmZQ3S0MkoMng//eiR1T4AHmVD+SIz/8TPiBIWyMmQISVLCTMwq5eHGRtbLk9A6CQqVgXFhFvUC+fMVU+qVYE+L/PMvd9UQNIG9TJmACRoCDnzbGVkMBN5Ys+TLB16OlnzolfurYnF5MqGOBF3JXeiSgaeax58ReKgzISQfTsBQk6I/IQcGVPkAmC5lX4m37kARURDLSiZXklATIlLKPLZsh5pkWwMe60YOaoXiHcBDmJdVJSzp/ItxeyJSiE4WQZw7R4CzAQ+NjNMS+I5/5hm3LB94OVry+t+8tTkAeEnMU8P5koFXVJpkVlPRZowzb1Tmz8ghFwtyRd3QIkobeDTia5fWk7w9wGMrEEsn/7/2+uXE40VwsiCivTEcUKjZAB7AduXq9cm0kHgu4OXhbFS4wQP3/wPwGqP2mYBX1I+85qMATwFzXh8NM/qBxwAPn/TPNOExJowP39baggTISOWmF20Dj6JGSuTaOZii6Aceq336zMVoOtV3bCk5AB5KcPLUuQR4SQPhriWipN8TZZCT3zmYWRkfeGhYe/oONRjm9wy8YQTl0GgeXc79N3FSYSbgMdrUWCgWoenB/XmIg/09ReYM8CaHsy+qXg14GkpRPmK7MUuoiVJoKeDiOPGIKJe4UvRBDviTFdNsEM0Hs8ttwHmiJoyle4CXrE+ODzyalvnXmo8h8BZHxU7Jh2Q9wJPxjrhVEdDOyeF8r7LkomNQzdEHuVEgCfAiyMFNb+GU8GjOJp83LnYBEuSjaAiBXkuagzTAnmJCDU3Ff3K4Bii7UwSepMSm8SfyoslwvCMDT2PQqc8Ap2fgzUPQG64aQ7HwJRmQxGVr/eT0T76ATlZ5E/R/kr6YGBVQYgifXiVZQI88yRBjS/7cj9l++i1JLJ7JxFX0e8A8l4IohDj/ybLwifqoYklsjHLzVxRRUignWvE/oYufyosimEULM/MCrzYGzZ/OIg08k2k68PKFr9ozYHXYwDMZeGXSyuDUJwl1DDyTaTjw4mi4/dSicAPPZBoyq9mzl3/YZqiVB15+hNc6Z+oFXk+0OWBmZc/reCPR3Xv3uYw2IO/j3adXrl7XpPzapfV+69BvSrhENu6hxNUH3t60pbxhi3gG3liUrJX1Exxy8UBGJ0L6C13m0duVAt5eZbGSm30GFz8YeLmDzc/7rPBezbGAxyZgmMAG7j7595hM59FBA28ZwGPHAH5cQ8Qnj3LMU3wn8PK1RO0waIBz8OmEydDTCcmeVejugk4n7B3sfuLYG5/51k1tH0EFNirqjtrmrUOHJgvWcWc8jAvFxeBW2z64UzmJWuMm3gg8cFAWsdJPxsy3t+6odTyel+RSSu7wQhrtauTumZUC3ujUCbzizGoUbu6jasPOfFny5Kn/nMfTxqX4FO1L8TxePGS5uPN40DMF+bEacVyAsvCK6lu8wIKi0P6sRqyBhuCLhhvQ9QcPH8nS4Qv3oOhkKv6R58yBl+zATLZNK5LSVQ5kov2fdMWcd6A8tdManPEQ+cu52GLFgVebWeU2wtqrIlrUf8lz+sxFsOIW2/lPoE8WfAKdai3TsxFOCTHkjpubaxH11BtN2EbuqIz9VdwlTIZ4uE9S5Q4DHotQZ9Gc0ZARUTQ3HOYgMXjKzh6JsPbIAK+m5QO20cx658rOeHeuzBmZJ3KT0LbDGI96zD3BfHQQpgi83AnzEhHdIMKrvuKRuRrw6Ip5uagCzmHAS1rKEuM5XfLXZmheXoZoRT2ymsAb60LbfuDJzPc8kH5DxfFqrFvGEAP33zI2YvDTAJ5iMPofPdLRfOQcb+mRp6IDUdSKL6g/1boGPF2swOCzE3iscA/w0HGqWxzn87APOgImFT5Ql1CsIPCWfL2fANODvTbqBJge7PUsk0AJerA37pCDeqxQM146FK9y0NvaRQEUAiSmt7qlKx54FTIbHi+/P7MNPE0Cx3tW2sBT9V5+9a0oUjLXJNlkhUPNZwI8TQnUFJ3D6/4Z2kbMuT+Z1r0lAM6kfZP0gM10U9GuS8TwaGgaQ4PzB+fEOFdUG8hFjx3jQ+k0/+Fd9Ig2i8ADhJBA47GbtzaRmPcvFK9XUuXjGbxO4ClvjNvZXtSfUfEqh5rPEHjJqgYvgYLok4NY/ZjRiS+yAtthu3CgxDz0BUXk3Vuw5TsL2yOm6Tt8JnFdYlMgnIZkeF6uZnHi4i2bFmGpOhA2cUUHbdftJvmEh6qHNLw5rxN4sgUxGInxC77o8i9PrpgWRfnIrf9tPuSreeaZPHZ/4lkDAV5yQeDlFg2NHWvuysAzmQpz4CtwEMTAMx0Z4uBCl0oYeCaTycAzmQw8k8lk4JlMBp7JZOCZTCYDz2Qy8Ewmk4FnMhl4JpPJwDOZDDyTyWTgmUwGnsl0jOkfD7jcgYJTkIkAAAAASUVORK5CYII=";

        Image img = Image.getInstance(Base64.decode(imgB64));
        PdfPTable logoTable = new PdfPTable(1);
        // A single borderless cell in a table at half the page width, right-aligned, so the logo
        // sits on the right half.
        logoTable.setWidthPercentage(50f);
        logoTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.addElement(img);

        logoTable.addCell(cell);

        return logoTable;
    }

    private PdfPTable getDadesDelPart(PartVO p) throws Exception {

        // The relative widths 20:40:20:20 apply to the inner four-column table. The outer
        // one-column table only wraps it with zero spacing.
        int[] header_widths = {20, 40, 20, 20};
        
        PdfPTable theTable = new PdfPTable(1);
        theTable.setWidthPercentage(100f);
        theTable.setSpacingAfter(0);
        theTable.setSpacingBefore(0);
        
        PdfPTable theContent = new PdfPTable(4);
        theContent.setWidths(header_widths);
        theContent.setWidthPercentage(100f);
        
        PdfPCell cHeader = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.titolSinistre"), fontHelvetica9Bold));
        cHeader.setFixedHeight(20f);
        // The header spans all four columns. Each following row is a label cell plus a value
        // spanning three columns, except the date and policy row.
        cHeader.setColspan(4);
        cHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        theContent.addCell(cHeader);

        PdfPCell cLabelCodi = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.codiPart"), fontHelvetica9Bold));
        cLabelCodi.setFixedHeight(30f);

        PdfPCell cValueCodi = new PdfPCell(new Phrase(p.getCodiPart(), fontHelvetica9));
        cValueCodi.setFixedHeight(30f);
        cValueCodi.setColspan(3);
        
        theContent.addCell(cLabelCodi);
        theContent.addCell(cValueCodi);

        PdfPCell cLabelTipus = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.tipusSinistre"), fontHelvetica9Bold));
        cLabelTipus.setFixedHeight(30f);

        PdfPCell cValueTipus = new PdfPCell(new Phrase(p.getTipusSinistre().getNom(), fontHelvetica9));
        cValueTipus.setFixedHeight(30f);
        cValueTipus.setColspan(3);        
        theContent.addCell(cLabelTipus);
        theContent.addCell(cValueTipus);

        PdfPCell cLabelAsseguradora = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.asseguradora"), fontHelvetica9Bold));
        cLabelAsseguradora.setFixedHeight(30f);

        PdfPCell cValueAsseguradora = new PdfPCell(new Phrase(p.getAsseguradora().getNom(), fontHelvetica9));
        cValueAsseguradora.setFixedHeight(30f);
        cValueAsseguradora.setColspan(3);        
        theContent.addCell(cLabelAsseguradora);
        theContent.addCell(cValueAsseguradora);

        // The date and policy label and value cells have no colspan, so these four cells share one
        // row: date label, date, policy label, policy.
        PdfPCell cLabelData = new PdfPCell(new Phrase(resourceBundle.getString("pdf.part.dataSinistre"), fontHelvetica9Bold));
        cLabelData.setFixedHeight(30f);
        
        PdfPCell cValueData = new PdfPCell(new Phrase(p.getDataSinistre(), fontHelvetica9));
        cValueData.setFixedHeight(30f);
        theContent.addCell(cLabelData);
        theContent.addCell(cValueData);

        PdfPCell cLabelPolissa = new PdfPCell(new Phrase(resourceBundle.getString("pdf.part.polissa"), fontHelvetica9Bold));
        cLabelPolissa.setFixedHeight(30f);
        PdfPCell cValuePolissa = new PdfPCell(new Phrase(p.getPolissa(), fontHelvetica9));
        cValuePolissa.setFixedHeight(30f);
        theContent.addCell(cLabelPolissa);
        theContent.addCell(cValuePolissa);

        
        PdfPCell cLabelImport = new PdfPCell(new Phrase(resourceBundle.getString("pdf.part.import"), fontHelvetica9Bold));
        cLabelImport.setFixedHeight(30f);
        
        // The total adds VAT as a percentage of the base: base 10 and VAT 21 give 10 + 2.1 = 12.1.
        // A null base or percentage throws NullPointerException on unboxing.
        Double total = p.getBaseImposable() + (p.getBaseImposable() * p.getPercentatgeIva() / 100.0);
        
        // "#.##" keeps at most two decimals and drops trailing zeros, so 121.0 prints as 121 and
        // 12.1 as 12.1.
        DecimalFormat twoDForm = new DecimalFormat("#.##");

        // A tab chunk that moves text to the horizontal position 100. The VAT and total lines add
        // it twice to line up their values.
        Chunk tab = new Chunk(new VerticalPositionMark(), 100);
        
        // Crear el contingut amb les dades de l'import
        Phrase textImport = new Phrase(resourceBundle.getString("pdf.part.base"), fontHelvetica9);
        textImport.add(tab);
        // The base is printed with Double.toString, not through twoDForm, so 10 appears as 10.0.
        // The VAT line below gets no euro suffix.
        textImport.add(p.getBaseImposable().toString() + resourceBundle.getString("pdf.part.euros"));
        textImport.add("\n");

        textImport.add(resourceBundle.getString("pdf.part.iva"));
        textImport.add(tab);
        textImport.add(tab);
        textImport.add(p.getPercentatgeIva().toString());
        textImport.add("\n\n");

        textImport.add(resourceBundle.getString("pdf.part.total"));
        textImport.add(tab);
        textImport.add(tab);
        textImport.add(twoDForm.format(total).toString() + resourceBundle.getString("pdf.part.euros"));
        
        PdfPCell cValueImport= new PdfPCell(textImport);
        // Taller than the other rows to fit the three lines of the amount block.
        cValueImport.setFixedHeight(60f);
        cValueImport.setColspan(3);                
        theContent.addCell(cLabelImport);
        theContent.addCell(cValueImport);

        PdfPCell cLabelObservacions = new PdfPCell(new Phrase(resourceBundle.getString("pdf.part.comentaris"), fontHelvetica9Bold));
        cLabelObservacions.setFixedHeight(30f);
        PdfPCell cValueObservacions = new PdfPCell(new Phrase(p.getObservacions(), fontHelvetica9));
        // The observations value is 50 high while its label is 30; the row height follows the
        // tallest cell.
        cValueObservacions.setFixedHeight(50f);
        cValueObservacions.setColspan(3);                
        theContent.addCell(cLabelObservacions);
        theContent.addCell(cValueObservacions);

        theTable.addCell(theContent);

        return theTable;

    }    

    private PdfPTable getDadesDeFactura(String codiFac, String dataFac) throws Exception {

        // Widths 15:35:15:35. The code label and value plus the date label and value make up
        // exactly one row of four cells under the header.
        int[] header_widths = {15, 35, 15, 35};
        PdfPTable theTable = new PdfPTable(1);
        theTable.setWidthPercentage(100f);
        theTable.setSpacingAfter(0);
        theTable.setSpacingBefore(0);
        
        PdfPTable theContent = new PdfPTable(4);
        theContent.setWidths(header_widths);
        theContent.setWidthPercentage(100f);
        
        PdfPCell cHeader = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.factura.titol"), fontHelvetica9Bold));
        cHeader.setFixedHeight(20f);
        cHeader.setColspan(4);
        cHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        theContent.addCell(cHeader);

        PdfPCell cLabelCodi = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.factura.codi"), fontHelvetica9Bold));
        cLabelCodi.setFixedHeight(30f);
        PdfPCell cValueCodi = new PdfPCell(
                new Phrase(codiFac, fontHelvetica9));
        cValueCodi.setFixedHeight(30f);
        
        theContent.addCell(cLabelCodi);
        theContent.addCell(cValueCodi);

        PdfPCell cLabelTipus = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.factura.data"), fontHelvetica9Bold));
        cLabelTipus.setFixedHeight(30f);
        PdfPCell cValueTipus = new PdfPCell(
                new Phrase(dataFac, fontHelvetica9));
        cValueTipus.setFixedHeight(30f);

        theContent.addCell(cLabelTipus);
        theContent.addCell(cValueTipus);

        theTable.addCell(theContent);

        return theTable;

    }

    private PdfPTable getDadesDelClient(ClientVO client) throws Exception {

        // Widths 10:45:25:10 for the ID, surnames, name and phone columns.
        int[] header_widths = {10, 45, 25, 10};
        PdfPTable theTable = new PdfPTable(1);
        theTable.setWidthPercentage(100f);
        theTable.setSpacingAfter(0);
        theTable.setSpacingBefore(0);

        PdfPTable theContent = new PdfPTable(4);
        theContent.setWidths(header_widths);
        theContent.setWidthPercentage(100f);
        PdfPCell cHeader = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.titolClient"), fontHelvetica9Bold));
        cHeader.setFixedHeight(20f);
        cHeader.setColspan(4);
        cHeader.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell cDni = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.dni"), fontHelvetica9Bold));
        cDni.setFixedHeight(20f);
        PdfPCell cDniValue = new PdfPCell(new Phrase(client.getDni(), fontHelvetica9));
        cDniValue.setFixedHeight(20f);

        PdfPCell cCognoms = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.cognoms"), fontHelvetica9Bold));
        cCognoms.setFixedHeight(20f);
        // The two surnames are joined by a space. A null surname appears as the text "null"
        // through string concatenation.
        PdfPCell cCognomsValue = new PdfPCell(new Phrase(
                client.getPrimerCognom() + " " + client.getSegonCognom(), fontHelvetica9));
        cCognomsValue.setFixedHeight(20f);

        PdfPCell cNom = new PdfPCell(new Phrase(resourceBundle.getString("pdf.part.nom"),
                fontHelvetica9Bold));
        cNom.setFixedHeight(20f);
        PdfPCell cNomValue = new PdfPCell(new Phrase(client.getNom(), fontHelvetica9));
        cNomValue.setFixedHeight(20f);

        PdfPCell cTelefon = new PdfPCell(
                new Phrase(resourceBundle.getString("pdf.part.telefon"), fontHelvetica9Bold));
        cTelefon.setFixedHeight(20f);
        PdfPCell cTelefonValue = new PdfPCell(new Phrase(client.getTelefon(), fontHelvetica9));
        cTelefonValue.setFixedHeight(20f);

        // The layout follows the order of addCell, not the order of creation: the header row, then
        // all four labels as one row, then the four values beneath them in the same column order.
        theContent.addCell(cHeader);
        theContent.addCell(cDni);
        theContent.addCell(cCognoms);
        theContent.addCell(cNom);
        theContent.addCell(cTelefon);
        theContent.addCell(cDniValue);
        theContent.addCell(cCognomsValue);
        theContent.addCell(cNomValue);
        theContent.addCell(cTelefonValue);

        theTable.addCell(theContent);

        return theTable;

    }  
    
}
